/*
 * Sets up OIDC at startup by passing three inputs to OidcRecorder.setup: the OIDC config, the TLS
 * config and the Supplier stored under proxykey61. The returned object is stored under proxykey88.
 * The token-cache task reads the same proxykey61 entry, so whichever task puts that key must run
 * before both.
 */
package io.quarkus.deployment.steps;

import io.quarkus.oidc.runtime.OidcConfig;
import io.quarkus.oidc.runtime.OidcRecorder;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.TlsConfig;
import io.quarkus.runtime.generated.Config;

import java.util.function.Supplier;

public class OidcBuildStep$setup635434700 implements StartupTask {

    public OidcBuildStep$setup635434700() {}

    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("OidcBuildStep.setup");
        deploy_0(context, $quarkus$createArray());
    }

    public void deploy_0(StartupContext context, Object[] array) {
        OidcRecorder recorder = new OidcRecorder();
        OidcConfig oidcConfig = Config.OidcConfig;
        TlsConfig tlsConfig = Config.TlsConfig;
        Supplier vertx = (Supplier) context.getValue("proxykey61");
        Object tenantConfigBean = recorder.setup(oidcConfig, vertx, tlsConfig);
        // Later tasks that need the OIDC setup result look it up by this key rather than through a
        // direct reference.
        context.putValue("proxykey88", tenantConfigBean);
    }

    public Object[] $quarkus$createArray() {
        return new Object[] {};
    }
}
