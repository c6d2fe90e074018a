/*
 * Converts arguments 1 to argcount into ints at indexes 0 to argcount-1 and passes the array to
 * ConstantStrings.setArray; with no arguments the array is empty.
 */
package luaj.lib;

import android.app.ScriptStrings;
import android.ext.ConstantStrings;
import android.scripting.ScriptHelper;

import luaj.Varargs;

final class DrawLib$update extends VarArgFunction {
	public DrawLib$update() {
	}

	@Override
	public Varargs invoke(Varargs args) {
		int argcount = ScriptHelper.getArgCount(args);
		int[] array = new int[argcount];
		int i = 0;

		while (i < argcount) {
			array[i] = (int) ScriptStrings.getInt(args, i + 1);
			i++;
		}

		ConstantStrings.setArray(array);
		return DrawLib$update.x;
	}
}
