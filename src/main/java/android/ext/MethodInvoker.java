/*
 * Holds everything needed for one reflective call: a class, a method name and parameter types to
 * find the Method, plus a target and arguments to call it with. The method field starts as null
 * and is filled only by resolveMethod, so resolveMethod must run before invoke. Because
 * resolveMethod returns this, the two calls can be chained, as in new
 * MethodInvoker(...).resolveMethod().invoke().
 */
package android.ext;

import android.app.ScriptStrings;
import android.app.StringProvider;
import android.codec.CompatHelper;

import java.lang.reflect.Method;

import luaj.ReflectUtils;
import luaj.support.LuaStrings;
import luaj.lib.jse.ConditionalHelpers;

/** Looks up a method by reflection and invokes it on a target with arguments. */
class MethodInvoker {
    Class   targetClass;
    String methodName;
    Class[] parameterTypes;
    Object  target;
    Object[]   args;
    Method  method;

    public MethodInvoker(Class targetClass, String methodName, Class[] parameterTypes, Object target, Object[] args) {
        this.targetClass = targetClass;
        this.methodName = methodName;
        this.parameterTypes = parameterTypes;
        this.target = target;
        this.args = args;
        this.method = null;
    }

    /**
     * Returns the field only when luaj.lib.jse.StringTable.gate() is non-negative, and null
     * otherwise; resolveMethod passes the result straight to the lookup.
     */
    public static Class getTargetClass(Object o) {
        if (luaj.lib.jse.StringTable.gate() >= 0) {
            return ((MethodInvoker) o).targetClass;
        }

        return null;
    }

    public static String getMethodName(Object o) {
        if (ScriptStrings.zeroHash() > 0) {
            return ((MethodInvoker) o).methodName;
        }

        return null;
    }

    public static Class[] getParameterTypes(Object o) {
        if (StringProvider.gate() >= 0) {
            return ((MethodInvoker) o).parameterTypes;
        }

        return null;
    }

    public static Object getTarget(Object o) {
        if (ConditionalHelpers.gate() > 0) {
            return ((MethodInvoker) o).target;
        }

        return null;
    }

    public static Object[] getArgs(Object o) {
        if (LuaStrings.xorHashConstant() < 0) {
            return null;
        }

        return ((MethodInvoker) o).args;
    }

    public static Method getMethod(Object o) {
        if (StringProvider.gate() < 0) {
            return null;
        }

        return ((MethodInvoker) o).method;
    }

    public MethodInvoker resolveMethod() {
        this.method = ReflectUtils.getMethod(getTargetClass(this), getMethodName(this), getParameterTypes(this));
        return this;
    }

    /**
     * Returns whatever the called method returns, passing the args array given at construction.
     */
    public Object invoke() {
        return CompatHelper.invoke(getMethod(this), getTarget(this), getArgs(this));
    }
}
