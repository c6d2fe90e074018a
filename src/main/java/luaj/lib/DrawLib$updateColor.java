/*
 * Passes argument 1 and r(2) to StringTable3.setColor, then returns the class's x field.
 */
package luaj.lib;

import android.helper.StringTable3;

import luaj.Varargs;

final class DrawLib$updateColor extends VarArgFunction {
	public DrawLib$updateColor() {
	}

	@Override
	public Varargs invoke(Varargs args) {
		StringTable3.setColor(PlatformStrings.getArg(args, 1), r(2));
		return DrawLib$updateColor.x;
	}
}
