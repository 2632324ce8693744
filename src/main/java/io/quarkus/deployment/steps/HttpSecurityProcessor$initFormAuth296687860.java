/*
 * Creates the handler of the form authentication post location under "proxykey78";
 * initializeRouter routes /j_security_check to it.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

/**
 * Startup task whose only output is the handler it stores; the task that reads "proxykey78" has to
 * run after it.
 */
public  class HttpSecurityProcessor$initFormAuth296687860 implements StartupTask {

    @Override
    public void deploy(StartupContext startupContext) {
        // Records the step name on the startup context before any work is done.
        startupContext.setCurrentBuildStepName("HttpSecurityProcessor.initFormAuth");
        deploy_0(startupContext, $quarkus$createArray());
    }

    public void deploy_0(StartupContext startupContext, Object[] args) {
        final io.quarkus.vertx.http.runtime.HttpBuildTimeConfig httpBuildTimeConfig = io.quarkus.runtime.generated.Config.HttpBuildTimeConfig;
        final io.quarkus.vertx.http.runtime.HttpConfiguration httpConfiguration = io.quarkus.runtime.generated.Config.HttpConfiguration;
        // The recorder constructor takes the runtime HTTP configuration wrapped in a RuntimeValue,
        // while the build-time configuration is passed directly.
        final io.quarkus.runtime.RuntimeValue httpConfigurationValue = new io.quarkus.runtime.RuntimeValue(httpConfiguration);
        io.quarkus.vertx.http.runtime.security.HttpSecurityRecorder recorder = new io.quarkus.vertx.http.runtime.security.HttpSecurityRecorder(
                httpConfigurationValue, httpBuildTimeConfig);
        // The handler is created here but not registered; registration is left to whoever reads
        // the key.
        io.vertx.core.Handler formAuthPostHandler = recorder.formAuthPostHandler();
        startupContext.putValue("proxykey78", formAuthPostHandler);
    }

    /**
     * Always returns a new empty array; deploy_0 never reads args.
     */
    public Object[] $quarkus$createArray() {
        return new Object[] {};
    }
}
