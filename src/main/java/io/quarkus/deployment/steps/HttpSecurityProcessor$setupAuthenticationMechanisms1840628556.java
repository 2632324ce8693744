/*
 * Creates the authentication filter handler (proactive authentication off) under "proxykey68" and
 * the permission check handler under "proxykey69"; finalizeRouter installs them with priorities 200
 * and 100.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

public  class HttpSecurityProcessor$setupAuthenticationMechanisms1840628556 implements StartupTask {

    @Override
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("HttpSecurityProcessor.setupAuthenticationMechanisms");
        deploy_0(startupContext, $quarkus$createArray());
    }

    public void deploy_0(StartupContext startupContext, Object[] args) {
        final io.quarkus.vertx.http.runtime.HttpBuildTimeConfig hello = (io.quarkus.vertx.http.runtime.HttpBuildTimeConfig) io.quarkus.runtime.generated.Config.HttpBuildTimeConfig;
        final io.quarkus.vertx.http.runtime.HttpConfiguration hello0 = (io.quarkus.vertx.http.runtime.HttpConfiguration) io.quarkus.runtime.generated.Config.HttpConfiguration;
        final io.quarkus.runtime.RuntimeValue arg0 = new io.quarkus.runtime.RuntimeValue(hello0);
        io.quarkus.vertx.http.runtime.security.HttpSecurityRecorder instance0 = new io.quarkus.vertx.http.runtime.security.HttpSecurityRecorder(
                arg0, hello);
        final boolean arg1 = (boolean) false;
        io.vertx.core.Handler result = instance0.authenticationMechanismHandler(arg1);
        startupContext.putValue("proxykey68", result);
        io.vertx.core.Handler result0 = instance0.permissionCheckHandler();
        startupContext.putValue("proxykey69", result0);
    }

    public Object[] $quarkus$createArray() {
        Object[] args = {};
        return args;
    }
}
