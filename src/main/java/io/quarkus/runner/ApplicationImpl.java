/*
 * The application that Quarkus.run loads by name. Its static initializer sets the launch mode,
 * reads the configuration and creates the one StartupContext; doStart runs every startup task on
 * that context in an order that fills each key before a task reads it, and doStop closes the
 * context, which runs the shutdown tasks the startup tasks registered.
 */
package io.quarkus.runner;

import io.quarkus.bootstrap.runner.Timing;
import io.quarkus.runtime.Application;
import io.quarkus.runtime.LaunchMode;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.configuration.ConfigUtils;
import io.quarkus.runtime.configuration.ProfileManager;
import io.quarkus.runtime.generated.Config;

import org.jboss.logging.Logger;

/**
 * Subclass of Quarkus's Application; the base class's start and stop call doStart and doStop. All
 * the state lives in the static fields, so every instance shares one configuration and one startup
 * context.
 */
public class ApplicationImpl extends Application {

    /**
     * Set only after Config has been loaded, under the category io.quarkus.application.
     */
    static Logger LOG;
    /**
     * Public so that code outside the class, such as the test, can read the values the startup
     * tasks stored. doStart and doStop both use this one context.
     */
    public static StartupContext STARTUP_CONTEXT;

    public ApplicationImpl() {
        super(false);
    }

    static {
        // The launch mode is fixed before Config is loaded, and it matches the NORMAL mode that
        // Config passes to its configuration builder.
        ProfileManager.setLaunchMode(LaunchMode.NORMAL);
        Timing.staticInitStarted(false);
        // Does nothing itself, but the call forces Config's static initializer to run here. A
        // configuration that cannot be read therefore fails while this class is loading, as an
        // ExceptionInInitializerError, before any task runs.
        Config.ensureInitialized();
        LOG = Logger.getLogger("io.quarkus.application");
        // Created once per class load, so a second start in the same JVM gets this same context.
        STARTUP_CONTEXT = new StartupContext();
    }

    protected final void doStart(String[] args) {
        Timing.mainStarted();
        StartupContext startupContext = STARTUP_CONTEXT;
        // The arguments are stored before any task runs, so tasks can read them from the context.
        startupContext.setCommandLineArguments(args);
        try {
            // The tasks run in array order, and each deploy reads values that earlier tasks stored
            // in the context. If an entry moves ahead of the task that fills a key it reads, that
            // key is still missing when it runs. The socket is opened by the last entry, after the
            // router has been finalized and the shutdown listener registered.
            StartupTask[] tasks = {
                    new io.quarkus.deployment.steps.LoggingResourceProcessor$setupLoggingRuntimeInit217128813(),
                    new io.quarkus.deployment.steps.VertxProcessor$currentContextFactory1330623448(),
                    new io.quarkus.deployment.steps.ArcProcessor$generateResources844392269(),
                    new io.quarkus.deployment.steps.VertxCoreProcessor$createVertxThreadFactory1036986175(),
                    new io.quarkus.deployment.steps.VertxCoreProcessor$createVertxContextHandlers784870001(),
                    new io.quarkus.deployment.steps.VertxCoreProcessor$eventLoopCount1012482323(),
                    new io.quarkus.deployment.steps.VertxCoreProcessor$ioThreadDetector1463825589(),
                    new io.quarkus.deployment.steps.BlockingOperationControlBuildStep$blockingOP558072755(),
                    new io.quarkus.deployment.steps.VertxBinderProcessor$build1514299033(),
                    new io.quarkus.deployment.steps.VertxBinderProcessor$setVertxConfig325991315(),
                    new io.quarkus.deployment.steps.MicrometerProcessor$configureRegistry2125003310(),
                    new io.quarkus.deployment.steps.SmallRyeContextPropagationProcessor$buildStatic677493008(),
                    new io.quarkus.deployment.steps.ThreadPoolSetup$createExecutor2117483448(),
                    new io.quarkus.deployment.steps.SmallRyeContextPropagationProcessor$build1300494616(),
                    new io.quarkus.deployment.steps.VertxCoreProcessor$build1776260624(),
                    new io.quarkus.deployment.steps.VertxProcessor$build609260703(),
                    new io.quarkus.deployment.steps.OidcBuildStep$setup635434700(),
                    new io.quarkus.deployment.steps.OidcBuildStep$addDefaultCacheBean1770137752(),
                    new io.quarkus.deployment.steps.SchedulerProcessor$build776989083(),
                    new io.quarkus.deployment.steps.SecurityProcessor$gatherSecurityChecks2004172411(),
                    new io.quarkus.deployment.steps.ResteasyStandaloneBuildStep$addDefaultAuthFailureHandler334719971(),
                    new io.quarkus.deployment.steps.HttpSecurityProcessor$setupAuthenticationMechanisms1840628556(),
                    new io.quarkus.deployment.steps.HttpSecurityProcessor$initFormAuth296687860(),
                    new io.quarkus.deployment.steps.PrometheusRegistryProcessor$createPrometheusRoute1588723462(),
                    new io.quarkus.deployment.steps.VertxHttpProcessor$bodyHandler1176441513(),
                    new io.quarkus.deployment.steps.VertxHttpProcessor$cors1355075351(),
                    new io.quarkus.deployment.steps.VertxHttpProcessor$preinitializeRouter1141331088(),
                    new io.quarkus.deployment.steps.VertxHttpProcessor$initializeRouter1092737031(),
                    new io.quarkus.deployment.steps.UndertowBuildStep$build767851419(),
                    new io.quarkus.deployment.steps.UndertowBuildStep$boot761526869(),
                    new io.quarkus.deployment.steps.VertxHttpProcessor$finalizeRouter1136011590(),
                    new io.quarkus.deployment.steps.ShutdownListenerBuildStep$setupShutdown1209845420(),
                    new io.quarkus.deployment.steps.VertxHttpProcessor$openSocket1866188241() };
            // If a task throws, the remaining tasks are skipped and control goes straight to the
            // catch block.
            for (StartupTask task : tasks) {
                task.deploy(startupContext);
            }
            // Printed only after every task has deployed, with the name from getName and a fixed
            // feature list.
            Timing.printStartupTime(getName(), "1.0.0-SNAPSHOT", "2.16.12.Final",
                    "cdi, micrometer, oidc, resteasy, scheduler, security, servlet, smallrye-context-propagation, smallrye-health, vertx",
                    ConfigUtils.getProfiles(), false, false);
        } catch (Throwable t) {
            // Throwable is caught, so Errors count too. Closing the context first runs the
            // shutdown tasks that the already-deployed tasks registered, so a partial start leaves
            // nothing running. The cause is then rethrown, wrapped.
            startupContext.close();
            throw new RuntimeException("Failed to start quarkus", t);
        }
    }

    protected final void doStop() {
        STARTUP_CONTEXT.close();
    }

    public String getName() {
        // This is the name the startup-time line prints.
        return "service-runtime";
    }
}
