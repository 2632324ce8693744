/*
 * Starts the HTTP server. It uses the Vert.x supplier from "proxykey61", the shutdown context and
 * the supplier from "proxykey46", so it must run after the tasks that fill those keys. Nothing is
 * stored back into the startup context.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

public  class VertxHttpProcessor$openSocket1866188241 implements StartupTask {

    @Override
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("VertxHttpProcessor.openSocket");
        deploy_0(startupContext, $quarkus$createArray());
    }

    public void deploy_0(StartupContext startupContext, Object[] args) {
        final io.quarkus.vertx.http.runtime.HttpBuildTimeConfig hello = (io.quarkus.vertx.http.runtime.HttpBuildTimeConfig) io.quarkus.runtime.generated.Config.HttpBuildTimeConfig;
        final io.quarkus.vertx.http.runtime.HttpConfiguration hello0 = (io.quarkus.vertx.http.runtime.HttpConfiguration) io.quarkus.runtime.generated.Config.HttpConfiguration;
        final io.quarkus.runtime.RuntimeValue arg8 = new io.quarkus.runtime.RuntimeValue(hello0);
        io.quarkus.vertx.http.runtime.VertxHttpRecorder instance8 = new io.quarkus.vertx.http.runtime.VertxHttpRecorder(hello,
                arg8);
        // A fresh empty list becomes startServer's seventh argument.
        final java.util.ArrayList arg6 = new java.util.ArrayList();
        java.util.function.Supplier arg0 = (java.util.function.Supplier) startupContext.getValue("proxykey61");
        // arg1 and arg00 are plain aliases of the values just read, so startServer receives the
        // same supplier objects.
        final java.util.function.Supplier arg1 = arg0;
        final io.quarkus.runtime.ShutdownContext arg2 = (io.quarkus.runtime.ShutdownContext) startupContext
                .getValue("io.quarkus.runtime.ShutdownContext");
        final io.quarkus.runtime.LaunchMode arg3 = io.quarkus.runtime.LaunchMode.valueOf("NORMAL");
        // The flags are false and true in positions four and five, and false in the last position.
        // Their meaning comes only from startServer's parameter order, so they must not be
        // swapped.
        final boolean arg4 = (boolean) false;
        final boolean arg5 = (boolean) true;
        java.util.function.Supplier arg7 = (java.util.function.Supplier) startupContext.getValue("proxykey46");
        final java.util.function.Supplier arg00 = arg7;
        final boolean arg01 = (boolean) false;
        try {
            instance8.startServer(arg1, arg2, arg3, arg4, arg5, arg00, arg6, arg01);
        } catch (Throwable undeclared) {
            throw rethrow$(undeclared);
        }
    }

    public Object[] $quarkus$createArray() {
        Object[] args = {};
        return args;
    }

    // Rethrows any throwable without declaring it as checked.
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
