package luaj.lib.jse;

import android.scripting.ScriptHelper;
import android.scripting.SystemUtils;
import android.helper.StringTable;
import android.helper.StatusMessages;
import android.codec.CompatHelper;
import android.lang.MethodInfoHelper;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;

import lasm.ActionModeFlags;
import lasm.ActionModeTypedStarter;

import luaj.LuaValue;
import luaj.StringTable2;
import luaj.Varargs;
import luaj.support.Texts;

/**
 * Implementation of Java {@link InvocationHandler} that uses {@link LuaValue} to perform dynamic invocations.
 * <p>
 * Any method called against this proxy will be turned into an invocation of the equivalent
 * method on the wrapped lua value, if it exists.
 */
final class LuaInvocationHandler implements InvocationHandler {
	private final LuaValue function;

	LuaInvocationHandler(LuaValue function) {
		this.function = function;
	}

	public static Varargs callFunction(Object fn, Object args) {
		return (MessageStrings.getFlag() > 0)?((LuaValue)fn).a((LuaValue[]) args):null;
	}

	public static LuaValue getFunction(Object self) {
		return (ScriptHelper.checkFlag() > 0)?((LuaInvocationHandler) self).function:null;
	}

	@Override
	public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
		String methodName = ActionModeFlags.getMethodName(method);
		// The Java method name is looked up as a field of the wrapped value, and a nil result
		// makes the call return null.
		LuaValue e = CompatHelper.getField(getFunction(this), methodName);
		if (com.fennovan.app.MessageStrings.isNil(e))
			return null;
		// 0x80 is the varargs modifier bit
		boolean isvarargs = (SystemUtils.getModifiers(method) & 0x80) != 0;
		// args is null for a method with no parameters, which counts as zero arguments.
		int n = (args != null)?args.length:0;
		int nn = isvarargs?n - 1:n;
		LuaValue[] v;
		// The last Java argument is an array whose elements are flattened after the fixed ones.
		// For m(String a, int... b) called with ("x", [1, 2]): n = 2, nn = 1, m = 2, giving three
		// Lua values.
		if (isvarargs) {
			Object vararg = args[nn];
			int i, m = Texts.varargLength(vararg);
			v = new LuaValue[nn + m];
			for (i = 0; i < nn; ++i)
				v[i] = StatusMessages.toLuaValue(args[i]);
			for (i = 0; i < m; ++i)
				v[i + nn] = StatusMessages.toLuaValue(StringTable.getArrayElement(vararg, i));
		}
		else {
			v = new LuaValue[n];
			for (int i = 0; i < n; ++i)
				v[i] = StatusMessages.toLuaValue(args[i]);
		}
		// Only the first Lua return value is kept, coerced to the method's declared return type.
		return StringTable2.coerce(ActionModeTypedStarter.firstValue(callFunction(e, v)), MethodInfoHelper.getReturnType(method));
	}
}
