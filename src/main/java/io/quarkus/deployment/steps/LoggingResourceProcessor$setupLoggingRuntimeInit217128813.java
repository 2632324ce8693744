/*
 * Sets up logging from the log and console configuration and stores the ShutdownListener that
 * initializeLogging returns under "proxykey102", where setupShutdown picks it up.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

/**
 * Startup task that sets up logging and stores the ShutdownListener that initializeLogging
 * returns.
 */
public  class LoggingResourceProcessor$setupLoggingRuntimeInit217128813 implements StartupTask {

    @Override
    public void deploy(StartupContext startupContext) {
        // Records the step name on the startup context before any work is done.
        startupContext.setCurrentBuildStepName("LoggingResourceProcessor.setupLoggingRuntimeInit");
        deploy_0(startupContext, $quarkus$createArray());
    }

    public void deploy_0(StartupContext startupContext, Object[] args) {
        final io.quarkus.runtime.console.ConsoleRuntimeConfig consoleRuntimeConfig = io.quarkus.runtime.generated.Config.ConsoleRuntimeConfig;
        final io.quarkus.runtime.RuntimeValue consoleRuntimeConfigValue = new io.quarkus.runtime.RuntimeValue(consoleRuntimeConfig);
        // The recorder takes the console configuration wrapped in a RuntimeValue; the log
        // configurations go to initializeLogging instead.
        io.quarkus.runtime.logging.LoggingSetupRecorder recorder = new io.quarkus.runtime.logging.LoggingSetupRecorder(consoleRuntimeConfigValue);
        final io.quarkus.runtime.logging.LogConfig logConfig = io.quarkus.runtime.generated.Config.LogConfig;
        final io.quarkus.runtime.logging.LogBuildTimeConfig logBuildTimeConfig = io.quarkus.runtime.generated.Config.LogBuildTimeConfig;
        // No discovered log components are passed, so there is nothing extra for the setup to
        // register from discovery.
        final io.quarkus.runtime.logging.DiscoveredLogComponents discoveredLogComponents = io.quarkus.runtime.logging.DiscoveredLogComponents.ofEmpty();
        // Empty and mutable; no category gets a default minimum level from this task.
        final java.util.HashMap categoryDefaultMinLevels = new java.util.HashMap();
        final boolean enableWebStream = false;
        // The four lists for additional handlers, named handlers and console and file formatters
        // are all passed empty.
        final java.util.ArrayList additionalHandlers = new java.util.ArrayList();
        final java.util.ArrayList additionalNamedHandlers = new java.util.ArrayList();
        final java.util.ArrayList possibleConsoleFormatters = new java.util.ArrayList();
        final java.util.ArrayList possibleFileFormatters = new java.util.ArrayList();
        // Enum.valueOf throws IllegalArgumentException if LaunchMode has no constant with this
        // exact name.
        final io.quarkus.runtime.LaunchMode launchMode = io.quarkus.runtime.LaunchMode.valueOf("NORMAL");
        final boolean validateFilters = true;
        // Two positions receive null alongside the empty collections; the web stream flag is false
        // and filter validation is on.
        io.quarkus.runtime.shutdown.ShutdownListener shutdownListener = recorder.initializeLogging(logConfig, logBuildTimeConfig,
                discoveredLogComponents, categoryDefaultMinLevels, enableWebStream, null, additionalHandlers,
                additionalNamedHandlers, possibleConsoleFormatters, possibleFileFormatters, null, launchMode, validateFilters);
        // Stored so that a later task can get the listener from the startup context.
        startupContext.putValue("proxykey102", shutdownListener);
    }

    /**
     * Always returns a new empty array; deploy_0 never reads args.
     */
    public Object[] $quarkus$createArray() {
        return new Object[] {};
    }
}
