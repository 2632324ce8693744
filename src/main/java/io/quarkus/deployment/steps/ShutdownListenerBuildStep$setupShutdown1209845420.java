/*
 * Gives the shutdown recorder, built from the shutdown config, its list of listeners. The list
 * holds, in order, a new ShutdownReadinessListener and the two values stored under proxykey102 and
 * proxykey283. The tasks that put those keys must therefore run before this one.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;
import io.quarkus.runtime.shutdown.ShutdownRecorder;
import io.quarkus.smallrye.health.runtime.ShutdownReadinessListener;

import java.util.ArrayList;
import java.util.List;

public class ShutdownListenerBuildStep$setupShutdown1209845420 implements StartupTask {

    public ShutdownListenerBuildStep$setupShutdown1209845420() {}

    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("ShutdownListenerBuildStep.setupShutdown");
        deploy_0(context, $quarkus$createArray());
    }

    public void deploy_0(StartupContext context, Object[] array) {
        ShutdownRecorder recorder = new ShutdownRecorder(Config.ShutdownConfig);
        // Capacity 3 matches the three listeners added below, and setListeners receives them in
        // insertion order.
        List listeners = new ArrayList(3);
        ShutdownReadinessListener readinessListener = new ShutdownReadinessListener();
        listeners.add(readinessListener);
        Object loggingListener = context.getValue("proxykey102");
        // This value is added exactly as read from the context, with no cast or null check, so
        // whatever getValue returns goes into the list.
        listeners.add(loggingListener);
        Object gracefulShutdownFilter = context.getValue("proxykey283");
        listeners.add(gracefulShutdownFilter);
        recorder.setListeners(listeners);
    }

    public Object[] $quarkus$createArray() {
        return new Object[] {};
    }
}
