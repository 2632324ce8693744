/*
 * Sets up logging from the log and console configuration and stores the ShutdownListener that
 * initializeLogging returns under "proxykey102", where setupShutdown picks it up.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

public  class LoggingResourceProcessor$setupLoggingRuntimeInit217128813 implements StartupTask {

    @Override
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("LoggingResourceProcessor.setupLoggingRuntimeInit");
        deploy_0(startupContext, $quarkus$createArray());
    }

    public void deploy_0(StartupContext startupContext, Object[] args) {
        final io.quarkus.runtime.console.ConsoleRuntimeConfig hello = (io.quarkus.runtime.console.ConsoleRuntimeConfig) io.quarkus.runtime.generated.Config.ConsoleRuntimeConfig;
        final io.quarkus.runtime.RuntimeValue arg0 = new io.quarkus.runtime.RuntimeValue(hello);
        io.quarkus.runtime.logging.LoggingSetupRecorder instance0 = new io.quarkus.runtime.logging.LoggingSetupRecorder(arg0);
        final io.quarkus.runtime.logging.LogConfig hello0 = (io.quarkus.runtime.logging.LogConfig) io.quarkus.runtime.generated.Config.LogConfig;
        final io.quarkus.runtime.logging.LogBuildTimeConfig hello1 = (io.quarkus.runtime.logging.LogBuildTimeConfig) io.quarkus.runtime.generated.Config.LogBuildTimeConfig;
        final io.quarkus.runtime.logging.DiscoveredLogComponents arg1 = io.quarkus.runtime.logging.DiscoveredLogComponents.ofEmpty();
        final java.util.HashMap arg2 = new java.util.HashMap();
        final boolean arg3 = (boolean) false;
        final java.util.ArrayList arg4 = new java.util.ArrayList();
        final java.util.ArrayList arg5 = new java.util.ArrayList();
        final java.util.ArrayList arg6 = new java.util.ArrayList();
        final java.util.ArrayList arg7 = new java.util.ArrayList();
        final io.quarkus.runtime.LaunchMode arg8 = io.quarkus.runtime.LaunchMode.valueOf("NORMAL");
        final boolean arg9 = (boolean) true;
        io.quarkus.runtime.shutdown.ShutdownListener result = instance0.initializeLogging(hello0, hello1, arg1, arg2, arg3, null,
                arg4, arg5, arg6, arg7, null, arg8, arg9);
        startupContext.putValue("proxykey102", result);
    }

    public Object[] $quarkus$createArray() {
        Object[] args = {};
        return args;
    }
}
