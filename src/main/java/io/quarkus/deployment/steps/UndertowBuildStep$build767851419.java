/*
 * Creates the servlet deployment and boots the servlet container on the bean container from
 * "proxykey245". The deployment manager is stored under "proxykey279" for UndertowBuildStep.boot.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

public  class UndertowBuildStep$build767851419 implements StartupTask {

    @Override
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("UndertowBuildStep.build");
        deploy_0(startupContext, $quarkus$createArray());
    }

    public void deploy_0(StartupContext startupContext, Object[] args) {
        final io.quarkus.vertx.http.runtime.HttpConfiguration hello = (io.quarkus.vertx.http.runtime.HttpConfiguration) io.quarkus.runtime.generated.Config.HttpConfiguration;
        final io.quarkus.runtime.RuntimeValue arg0 = new io.quarkus.runtime.RuntimeValue(hello);
        io.quarkus.undertow.runtime.UndertowDeploymentRecorder instance0 = new io.quarkus.undertow.runtime.UndertowDeploymentRecorder(
                arg0);
        final java.util.HashSet arg1 = new java.util.HashSet();
        final java.util.HashSet arg2 = new java.util.HashSet();
        final io.quarkus.runtime.LaunchMode arg3 = io.quarkus.runtime.LaunchMode.valueOf("NORMAL");
        final io.quarkus.runtime.ShutdownContext arg4 = (io.quarkus.runtime.ShutdownContext) startupContext
                .getValue("io.quarkus.runtime.ShutdownContext");
        final boolean arg5 = (boolean) false;
        final boolean arg6 = (boolean) true;
        io.quarkus.runtime.RuntimeValue result = instance0.createDeployment("test", arg1, arg2, arg3, arg4, "/", "UTF-8", null,
                null, arg5, null, arg6);
        final io.quarkus.arc.runtime.BeanContainer arg7 = (io.quarkus.arc.runtime.BeanContainer) startupContext
                .getValue("proxykey245");
        io.undertow.servlet.api.DeploymentManager result0 = instance0.bootServletContainer(result, arg7, arg3, arg4);
        startupContext.putValue("proxykey279", result0);
    }

    public Object[] $quarkus$createArray() {
        Object[] args = {};
        return args;
    }
}
