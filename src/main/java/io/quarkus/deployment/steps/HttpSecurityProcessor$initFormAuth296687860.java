/*
 * Creates the handler of the form authentication post location under "proxykey78";
 * initializeRouter routes /j_security_check to it.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

public  class HttpSecurityProcessor$initFormAuth296687860 implements StartupTask {

    @Override
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("HttpSecurityProcessor.initFormAuth");
        deploy_0(startupContext, $quarkus$createArray());
    }

    public void deploy_0(StartupContext startupContext, Object[] args) {
        final io.quarkus.vertx.http.runtime.HttpBuildTimeConfig hello = (io.quarkus.vertx.http.runtime.HttpBuildTimeConfig) io.quarkus.runtime.generated.Config.HttpBuildTimeConfig;
        final io.quarkus.vertx.http.runtime.HttpConfiguration hello0 = (io.quarkus.vertx.http.runtime.HttpConfiguration) io.quarkus.runtime.generated.Config.HttpConfiguration;
        final io.quarkus.runtime.RuntimeValue arg0 = new io.quarkus.runtime.RuntimeValue(hello0);
        io.quarkus.vertx.http.runtime.security.HttpSecurityRecorder instance0 = new io.quarkus.vertx.http.runtime.security.HttpSecurityRecorder(
                arg0, hello);
        io.vertx.core.Handler result = instance0.formAuthPostHandler();
        startupContext.putValue("proxykey78", result);
    }

    public Object[] $quarkus$createArray() {
        Object[] args = {};
        return args;
    }
}
