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
        ShutdownRecorder objShutdownRecorder;
        ShutdownRecorder objShutdownRecorder1 = new ShutdownRecorder(Config.ShutdownConfig);
        objShutdownRecorder = objShutdownRecorder1;
        // Capacity 3 matches the three listeners added below, and setListeners receives them in
        // insertion order.
        List list = new ArrayList(3);
        List list1 = list;
        ShutdownReadinessListener listener = new ShutdownReadinessListener();
        ShutdownReadinessListener shutdownReadinessListener = listener;
        list1.add(shutdownReadinessListener);
        Object objGetValue = context.getValue("proxykey102");
        // This value is added exactly as read from the context, with no cast or null check, so
        // whatever getValue returns goes into the list.
        list1.add(objGetValue);
        Object objGetValue1 = context.getValue("proxykey283");
        list1.add(objGetValue1);
        objShutdownRecorder.setListeners(list1);
    }

    public Object[] $quarkus$createArray() {
        return new Object[] {};
    }
}
