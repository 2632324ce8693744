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
        SecurityCheckRecorder recorder = new SecurityCheckRecorder();
        SecurityCheck permitAllForInit = recorder.permitAll();
        context.putValue("proxykey107", permitAllForInit);
        SecurityCheck permitAllForIntercept = recorder.permitAll();
        context.putValue("proxykey108", permitAllForIntercept);
        SecurityCheck authenticatedForInit = recorder.authenticated();
        context.putValue("proxykey109", authenticatedForInit);
        SecurityCheck authenticatedForIntercept = recorder.authenticated();
        context.putValue("proxykey110", authenticatedForIntercept);
        SecurityCheck denyAllForInit = recorder.denyAll();
        context.putValue("proxykey111", denyAllForInit);
        SecurityCheck denyAllForIntercept = recorder.denyAll();
        context.putValue("proxykey112", denyAllForIntercept);
        String[] allowedRoles = new String[1];
        allowedRoles[0] = "";
        SecurityCheck rolesAllowedCheck = recorder.rolesAllowed(allowedRoles);
        context.putValue("proxykey113", rolesAllowedCheck);
        // The builder is stored and then read back under the same key for every addMethod call
        // below, so all eight entries go into this one builder.
        RuntimeValue builder = recorder.newBuilder();
        context.putValue("proxykey115", builder);
        // Constructors are registered with an empty parameter-type array, and intercept methods
        // with the single type javax.interceptor.InvocationContext. Together with the class and
        // method name, this array describes the method's signature.
        String[] denyAllInitParameters = new String[0];
        RuntimeValue denyAllInitBuilder = (RuntimeValue) context.getValue("proxykey115");
        SecurityCheck denyAllInitCheck = (SecurityCheck) context.getValue("proxykey111");
        // The mapping is: DenyAllInterceptor's constructor uses proxykey111 and its intercept uses
        // proxykey112; PermitAll uses 107 and 108; Authenticated uses 109 and 110. Each check
        // object serves exactly one entry, except rolesAllowed, which both RolesAllowedInterceptor
        // entries share.
        recorder.addMethod(denyAllInitBuilder, "io.quarkus.security.runtime.interceptor.DenyAllInterceptor", "<init>", denyAllInitParameters, denyAllInitCheck);
        String[] rolesAllowedInterceptParameters = new String[1];
        rolesAllowedInterceptParameters[0] = "javax.interceptor.InvocationContext";
        RuntimeValue rolesAllowedInterceptBuilder = (RuntimeValue) context.getValue("proxykey115");
        SecurityCheck rolesAllowedInterceptCheck = (SecurityCheck) context.getValue("proxykey113");
        // proxykey113 is read here and again for the RolesAllowedInterceptor constructor, so both
        // entries share one rolesAllowed check object.
        recorder.addMethod(rolesAllowedInterceptBuilder, "io.quarkus.security.runtime.interceptor.RolesAllowedInterceptor", "intercept", rolesAllowedInterceptParameters, rolesAllowedInterceptCheck);
        String[] permitAllInitParameters = new String[0];
        RuntimeValue permitAllInitBuilder = (RuntimeValue) context.getValue("proxykey115");
        SecurityCheck permitAllInitCheck = (SecurityCheck) context.getValue("proxykey107");
        recorder.addMethod(permitAllInitBuilder, "io.quarkus.security.runtime.interceptor.PermitAllInterceptor", "<init>", permitAllInitParameters, permitAllInitCheck);
        String[] permitAllInterceptParameters = new String[1];
        permitAllInterceptParameters[0] = "javax.interceptor.InvocationContext";
        RuntimeValue permitAllInterceptBuilder = (RuntimeValue) context.getValue("proxykey115");
        SecurityCheck permitAllInterceptCheck = (SecurityCheck) context.getValue("proxykey108");
        recorder.addMethod(permitAllInterceptBuilder, "io.quarkus.security.runtime.interceptor.PermitAllInterceptor", "intercept", permitAllInterceptParameters, permitAllInterceptCheck);
        String[] authenticatedInterceptParameters = new String[1];
        authenticatedInterceptParameters[0] = "javax.interceptor.InvocationContext";
        RuntimeValue authenticatedInterceptBuilder = (RuntimeValue) context.getValue("proxykey115");
        SecurityCheck authenticatedInterceptCheck = (SecurityCheck) context.getValue("proxykey110");
        recorder.addMethod(authenticatedInterceptBuilder, "io.quarkus.security.runtime.interceptor.AuthenticatedInterceptor", "intercept", authenticatedInterceptParameters, authenticatedInterceptCheck);
        String[] authenticatedInitParameters = new String[0];
        RuntimeValue authenticatedInitBuilder = (RuntimeValue) context.getValue("proxykey115");
        SecurityCheck authenticatedInitCheck = (SecurityCheck) context.getValue("proxykey109");
        recorder.addMethod(authenticatedInitBuilder, "io.quarkus.security.runtime.interceptor.AuthenticatedInterceptor", "<init>", authenticatedInitParameters, authenticatedInitCheck);
        String[] rolesAllowedInitParameters = new String[0];
        RuntimeValue rolesAllowedInitBuilder = (RuntimeValue) context.getValue("proxykey115");
        SecurityCheck rolesAllowedInitCheck = (SecurityCheck) context.getValue("proxykey113");
        recorder.addMethod(rolesAllowedInitBuilder, "io.quarkus.security.runtime.interceptor.RolesAllowedInterceptor", "<init>", rolesAllowedInitParameters, rolesAllowedInitCheck);
        String[] denyAllInterceptParameters = new String[1];
        denyAllInterceptParameters[0] = "javax.interceptor.InvocationContext";
        RuntimeValue denyAllInterceptBuilder = (RuntimeValue) context.getValue("proxykey115");
        SecurityCheck denyAllInterceptCheck = (SecurityCheck) context.getValue("proxykey112");
        recorder.addMethod(denyAllInterceptBuilder, "io.quarkus.security.runtime.interceptor.DenyAllInterceptor", "intercept", denyAllInterceptParameters, denyAllInterceptCheck);
        RuntimeValue builderToCreate = (RuntimeValue) context.getValue("proxykey115");
        // create is called once, after all eight addMethod calls, with the same builder; its
        // return value is not kept.
        recorder.create(builderToCreate);
    }

    public Object[] $quarkus$createArray() {
        return new Object[] {};
    }
}
