/*
 * Creates the authentication filter handler (proactive authentication off) under "proxykey68" and
 * the permission check handler under "proxykey69"; finalizeRouter installs them with priorities 200
 * and 100.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

/**
 * Startup task that stores two handlers under separate keys for later tasks to install.
 */
public  class HttpSecurityProcessor$setupAuthenticationMechanisms1840628556 implements StartupTask {

    @Override
    public void deploy(StartupContext startupContext) {
        // Records the step name on the startup context before any work is done.
        startupContext.setCurrentBuildStepName("HttpSecurityProcessor.setupAuthenticationMechanisms");
        deploy_0(startupContext, $quarkus$createArray());
    }

    public void deploy_0(StartupContext startupContext, Object[] args) {
        final io.quarkus.vertx.http.runtime.HttpBuildTimeConfig httpBuildTimeConfig = io.quarkus.runtime.generated.Config.HttpBuildTimeConfig;
        final io.quarkus.vertx.http.runtime.HttpConfiguration httpConfiguration = io.quarkus.runtime.generated.Config.HttpConfiguration;
        final io.quarkus.runtime.RuntimeValue httpConfigurationValue = new io.quarkus.runtime.RuntimeValue(httpConfiguration);
        // Builds its own recorder from the same two configurations as the form authentication
        // task; no recorder is shared between tasks.
        io.quarkus.vertx.http.runtime.security.HttpSecurityRecorder recorder = new io.quarkus.vertx.http.runtime.security.HttpSecurityRecorder(
                httpConfigurationValue, httpBuildTimeConfig);
        // The constant false is passed as the proactive authentication flag to the handler
        // factory.
        final boolean proactiveAuthentication = false;
        io.vertx.core.Handler authenticationHandler = recorder.authenticationMechanismHandler(proactiveAuthentication);
        startupContext.putValue("proxykey68", authenticationHandler);
        // Built from the same recorder after the authentication handler, and stored under its own
        // key.
        io.vertx.core.Handler permissionCheckHandler = recorder.permissionCheckHandler();
        startupContext.putValue("proxykey69", permissionCheckHandler);
    }

    /**
     * Always returns a new empty array; deploy_0 never reads args.
     */
    public Object[] $quarkus$createArray() {
        return new Object[] {};
    }
}
