/*
 * Starts the servlet container on top of the runtime HTTP configuration. The deployment manager
 * stored under "proxykey279" is secured first. Undertow is then started with the shutdown context,
 * the executor from "proxykey38" and the servlet runtime configuration. The Vert.x handler it
 * returns is stored under "proxykey281". finalizeRouter makes that handler the router's default
 * handler, so this task must run before it and after the thread pool setup.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

public  class UndertowBuildStep$boot761526869 implements StartupTask {

    @Override
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("UndertowBuildStep.boot");
        deploy_0(startupContext, $quarkus$createArray());
    }

    public void deploy_0(StartupContext startupContext, Object[] args) {
        final io.quarkus.vertx.http.runtime.HttpConfiguration httpConfiguration = io.quarkus.runtime.generated.Config.HttpConfiguration;
        // The recorder's constructor takes the HTTP configuration wrapped in a RuntimeValue rather
        // than the raw configuration object.
        final io.quarkus.runtime.RuntimeValue httpConfigurationValue = new io.quarkus.runtime.RuntimeValue(httpConfiguration);
        io.quarkus.undertow.runtime.UndertowDeploymentRecorder recorder = new io.quarkus.undertow.runtime.UndertowDeploymentRecorder(
                httpConfigurationValue);
        final io.undertow.servlet.api.DeploymentManager deploymentManager = (io.undertow.servlet.api.DeploymentManager) startupContext
                .getValue("proxykey279");
        // Security is set up on the deployment manager before startUndertow receives the same
        // manager, which is read a second time from the same key below.
        recorder.setupSecurity(deploymentManager);
        // A fresh empty list is passed as startUndertow's fourth argument.
        final java.util.List wrappers = new java.util.ArrayList();
        final io.quarkus.undertow.runtime.ServletRuntimeConfig servletRuntimeConfig = io.quarkus.runtime.generated.Config.ServletRuntimeConfig;
        final io.quarkus.runtime.ShutdownContext shutdownContext = (io.quarkus.runtime.ShutdownContext) startupContext
                .getValue("io.quarkus.runtime.ShutdownContext");
        final java.util.concurrent.ExecutorService executor = (java.util.concurrent.ExecutorService) startupContext
                .getValue("proxykey38");
        final io.undertow.servlet.api.DeploymentManager manager = (io.undertow.servlet.api.DeploymentManager) startupContext
                .getValue("proxykey279");
        try {
            io.vertx.core.Handler undertowHandler = recorder.startUndertow(shutdownContext, executor, manager, wrappers, servletRuntimeConfig);
            startupContext.putValue("proxykey281", undertowHandler);
        } catch (Throwable undeclared) {
            throw rethrow$(undeclared);
        }
    }

    public Object[] $quarkus$createArray() {
        return new Object[] {};
    }

    // Rethrows any throwable without declaring it as checked.
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
