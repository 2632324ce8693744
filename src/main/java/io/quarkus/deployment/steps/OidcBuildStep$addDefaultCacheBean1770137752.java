/*
 * Builds the OIDC token cache at startup. It reads a Supplier that an earlier task stored in the
 * shared StartupContext under proxykey61, passes it with the OIDC config to
 * OidcRecorder.setupTokenCache, and stores the result under proxykey86 for later tasks. Whichever
 * task puts proxykey61 must run before this one.
 */
package io.quarkus.deployment.steps;

import io.quarkus.oidc.runtime.OidcConfig;
import io.quarkus.oidc.runtime.OidcRecorder;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;

import java.util.function.Supplier;

public class OidcBuildStep$addDefaultCacheBean1770137752 implements StartupTask {

    public OidcBuildStep$addDefaultCacheBean1770137752() {}

    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("OidcBuildStep.addDefaultCacheBean");
        deploy_0(context, $quarkus$createArray());
    }

    public void deploy_0(StartupContext context, Object[] array) {
        OidcRecorder recorder = new OidcRecorder();
        OidcConfig oidcConfig = Config.OidcConfig;
        Supplier vertx = (Supplier) context.getValue("proxykey61");
        // The config and supplier are passed unchanged, and the result is kept only in the
        // context, under the key below.
        Object tokenCache = recorder.setupTokenCache(oidcConfig, vertx);
        context.putValue("proxykey86", tokenCache);
    }

    public Object[] $quarkus$createArray() {
        return new Object[] {};
    }
}
