/*
 * Registers security checks for the standard interceptor classes at startup. It first creates
 * seven check objects (two permitAll, two authenticated, two denyAll and one rolesAllowed) and
 * stores each under its own key. It then creates a builder under proxykey115 and adds eight method
 * entries to it, each naming an interceptor class, a method (<init> or intercept), its parameter
 * types and one stored check. Every addMethod call reads the builder and the check back from the
 * context by key, so every put must come before its read. Finally, create consumes the finished
 * builder.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.security.runtime.SecurityCheckRecorder;
import io.quarkus.security.spi.runtime.SecurityCheck;

public class SecurityProcessor$gatherSecurityChecks2004172411 implements StartupTask {

    public SecurityProcessor$gatherSecurityChecks2004172411() {}

    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("SecurityProcessor.gatherSecurityChecks");
        deploy_0(context, $quarkus$createArray());
    }

    public void deploy_0(StartupContext context, Object[] array) {
        // array1 and objArr refer to the same array, so the element set through array1 is what
        // rolesAllowed receives.
        String[] array1;
        SecurityCheckRecorder objSecurityCheckRecorder = new SecurityCheckRecorder();
        SecurityCheck objPermitAll = objSecurityCheckRecorder.permitAll();
        context.putValue("proxykey107", objPermitAll);
        SecurityCheck objPermitAll1 = objSecurityCheckRecorder.permitAll();
        context.putValue("proxykey108", objPermitAll1);
        SecurityCheck objAuthenticated = objSecurityCheckRecorder.authenticated();
        context.putValue("proxykey109", objAuthenticated);
        SecurityCheck objAuthenticated1 = objSecurityCheckRecorder.authenticated();
        context.putValue("proxykey110", objAuthenticated1);
        SecurityCheck objDenyAll = objSecurityCheckRecorder.denyAll();
        context.putValue("proxykey111", objDenyAll);
        SecurityCheck objDenyAll1 = objSecurityCheckRecorder.denyAll();
        context.putValue("proxykey112", objDenyAll1);
        String[] objArr = new String[1];
        array1 = objArr;
        array1[0] = "";
        SecurityCheck objRolesAllowed = objSecurityCheckRecorder.rolesAllowed(objArr);
        context.putValue("proxykey113", objRolesAllowed);
        // The builder is stored and then read back under the same key for every addMethod call
        // below, so all eight entries go into this one builder.
        RuntimeValue objNewBuilder = objSecurityCheckRecorder.newBuilder();
        context.putValue("proxykey115", objNewBuilder);
        // Constructors are registered with an empty parameter-type array, and intercept methods
        // with the single type javax.interceptor.InvocationContext. Together with the class and
        // method name, this array describes the method's signature.
        String[] strArr = new String[0];
        Object objGetValue = context.getValue("proxykey115");
        RuntimeValue runtimeValue = (RuntimeValue) objGetValue;
        Object objGetValue1 = context.getValue("proxykey111");
        SecurityCheck securityCheck = (SecurityCheck) objGetValue1;
        // The mapping is: DenyAllInterceptor's constructor uses proxykey111 and its intercept uses
        // proxykey112; PermitAll uses 107 and 108; Authenticated uses 109 and 110. Each check
        // object serves exactly one entry, except rolesAllowed, which both RolesAllowedInterceptor
        // entries share.
        objSecurityCheckRecorder.addMethod(runtimeValue, "io.quarkus.security.runtime.interceptor.DenyAllInterceptor", "<init>", strArr, securityCheck);
        String[] strArr1 = new String[1];
        // strArr2 refers to the same array as strArr1, so the element set on the next line is what
        // addMethod receives.
        String[] strArr2 = strArr1;
        strArr1[0] = "javax.interceptor.InvocationContext";
        Object objGetValue2 = context.getValue("proxykey115");
        RuntimeValue runtimeValue1 = (RuntimeValue) objGetValue2;
        Object objGetValue3 = context.getValue("proxykey113");
        SecurityCheck securityCheck1 = (SecurityCheck) objGetValue3;
        // proxykey113 is read here and again for the RolesAllowedInterceptor constructor, so both
        // entries share one rolesAllowed check object.
        objSecurityCheckRecorder.addMethod(runtimeValue1, "io.quarkus.security.runtime.interceptor.RolesAllowedInterceptor", "intercept", strArr2, securityCheck1);
        String[] strArr3 = new String[0];
        Object objGetValue4 = context.getValue("proxykey115");
        RuntimeValue runtimeValue2 = (RuntimeValue) objGetValue4;
        Object objGetValue5 = context.getValue("proxykey107");
        SecurityCheck securityCheck2 = (SecurityCheck) objGetValue5;
        objSecurityCheckRecorder.addMethod(runtimeValue2, "io.quarkus.security.runtime.interceptor.PermitAllInterceptor", "<init>", strArr3, securityCheck2);
        String[] strArr4 = new String[1];
        String[] strArr5 = strArr4;
        strArr4[0] = "javax.interceptor.InvocationContext";
        Object objGetValue6 = context.getValue("proxykey115");
        RuntimeValue runtimeValue3 = (RuntimeValue) objGetValue6;
        Object objGetValue7 = context.getValue("proxykey108");
        SecurityCheck securityCheck3 = (SecurityCheck) objGetValue7;
        objSecurityCheckRecorder.addMethod(runtimeValue3, "io.quarkus.security.runtime.interceptor.PermitAllInterceptor", "intercept", strArr5, securityCheck3);
        String[] strArr6 = new String[1];
        String[] strArr7 = strArr6;
        strArr6[0] = "javax.interceptor.InvocationContext";
        Object objGetValue8 = context.getValue("proxykey115");
        RuntimeValue runtimeValue4 = (RuntimeValue) objGetValue8;
        Object objGetValue9 = context.getValue("proxykey110");
        SecurityCheck securityCheck4 = (SecurityCheck) objGetValue9;
        objSecurityCheckRecorder.addMethod(runtimeValue4, "io.quarkus.security.runtime.interceptor.AuthenticatedInterceptor", "intercept", strArr7, securityCheck4);
        String[] strArr8 = new String[0];
        Object objGetValue10 = context.getValue("proxykey115");
        RuntimeValue runtimeValue5 = (RuntimeValue) objGetValue10;
        Object objGetValue11 = context.getValue("proxykey109");
        SecurityCheck securityCheck5 = (SecurityCheck) objGetValue11;
        objSecurityCheckRecorder.addMethod(runtimeValue5, "io.quarkus.security.runtime.interceptor.AuthenticatedInterceptor", "<init>", strArr8, securityCheck5);
        String[] strArr9 = new String[0];
        Object objGetValue12 = context.getValue("proxykey115");
        RuntimeValue runtimeValue6 = (RuntimeValue) objGetValue12;
        Object objGetValue13 = context.getValue("proxykey113");
        SecurityCheck securityCheck6 = (SecurityCheck) objGetValue13;
        objSecurityCheckRecorder.addMethod(runtimeValue6, "io.quarkus.security.runtime.interceptor.RolesAllowedInterceptor", "<init>", strArr9, securityCheck6);
        String[] strArr10 = new String[1];
        String[] strArr11 = strArr10;
        strArr10[0] = "javax.interceptor.InvocationContext";
        Object objGetValue14 = context.getValue("proxykey115");
        RuntimeValue runtimeValue7 = (RuntimeValue) objGetValue14;
        Object objGetValue15 = context.getValue("proxykey112");
        SecurityCheck securityCheck7 = (SecurityCheck) objGetValue15;
        objSecurityCheckRecorder.addMethod(runtimeValue7, "io.quarkus.security.runtime.interceptor.DenyAllInterceptor", "intercept", strArr11, securityCheck7);
        Object objGetValue16 = context.getValue("proxykey115");
        RuntimeValue runtimeValue8 = (RuntimeValue) objGetValue16;
        // create is called once, after all eight addMethod calls, with the same builder; its
        // return value is not kept.
        objSecurityCheckRecorder.create(runtimeValue8);
    }

    public Object[] $quarkus$createArray() {
        return new Object[] {};
    }
}
