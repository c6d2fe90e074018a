/*
 * Passes checkint(1) and r(2) to StringTable2.apply and returns the class's x field.
 */
package luaj.lib;

import luaj.StringTable2;
import luaj.Varargs;

final class DrawLib$updateText extends VarArgFunction {
	public DrawLib$updateText() {
	}

	@Override
	public Varargs invoke(Varargs args) {
		StringTable2.apply(checkint(1), r(2));
		return DrawLib$updateText.x;
	}
}
