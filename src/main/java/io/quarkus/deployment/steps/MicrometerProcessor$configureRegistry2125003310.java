/*
 * Adds the Prometheus registry bean to the global Micrometer registry, with the JVM and system
 * binders, so that meters recorded from the first request on reach the Prometheus route.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

public  class MicrometerProcessor$configureRegistry2125003310 implements StartupTask {

    @Override
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("MicrometerProcessor.configureRegistry");
        deploy_0(startupContext, $quarkus$createArray());
    }

    public void deploy_0(StartupContext startupContext, Object[] args) {
        io.quarkus.micrometer.runtime.MicrometerRecorder recorder = new io.quarkus.micrometer.runtime.MicrometerRecorder();
        final io.quarkus.micrometer.runtime.config.MicrometerConfig micrometerConfig = io.quarkus.runtime.generated.Config.MicrometerConfig;
        final java.util.HashSet registryClasses = new java.util.HashSet();
        registryClasses.add(io.micrometer.prometheus.PrometheusMeterRegistry.class);
        final io.quarkus.runtime.ShutdownContext shutdownContext = (io.quarkus.runtime.ShutdownContext) startupContext
                .getValue("io.quarkus.runtime.ShutdownContext");
        recorder.configureRegistries(micrometerConfig, registryClasses, shutdownContext);
    }

    public Object[] $quarkus$createArray() {
        return new Object[] {};
    }
}
