/*
 * Builds the metadata for four downloadReaperSchedule methods at startup and passes it, with the scheduler
 * config, to SchedulerRecorder.createContext. The resulting context is stored under proxykey123.
 * Each entry pairs a declaring class, a method name and an invoker class name with one Scheduled
 * annotation literal, whose interval is a config expression such as
 * {registry.config.refresh.every}. All four use SKIP and MINUTES. Any throwable, checked or not,
 * leaves through rethrow$ unchanged.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;
import io.quarkus.scheduler.Scheduled;
import io.quarkus.scheduler.Scheduled_Proxy_AnnotationLiteral;
import io.quarkus.scheduler.common.runtime.ScheduledMethodMetadata;
import io.quarkus.scheduler.runtime.SchedulerConfig;
import io.quarkus.scheduler.runtime.SchedulerRecorder;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class SchedulerProcessor$build776989083 implements StartupTask {

    public SchedulerProcessor$build776989083() {}

    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("SchedulerProcessor.build");
        deploy_0(context, $quarkus$createArray());
    }

    public void deploy_0(StartupContext context, Object[] array) {
        try {
            // One variable is reused for all four metadata objects. The setters act on whichever
            // object it holds at that moment, so for each entry the order must stay: create,
            // populate, add to list, then reassign.
            ScheduledMethodMetadata metadata;
            SchedulerRecorder recorder = new SchedulerRecorder();
            SchedulerConfig schedulerConfig = Config.SchedulerConfig;
            // Capacity 4 matches the four entries added below.
            List scheduledMethods = new ArrayList(4);
            metadata = new ScheduledMethodMetadata();
            List downloadReaperSchedules = new ArrayList(1);
            // SKIP means a new run is not started while the previous run of the same method is
            // still executing.
            Scheduled.ConcurrentExecution concurrentExecution = Scheduled.ConcurrentExecution.SKIP;
            TimeUnit timeUnit = TimeUnit.MINUTES;
            // The context class loader is fetched once and reused for all four Class.forName
            // lookups.
            Thread currentThread = Thread.currentThread();
            ClassLoader contextClassLoader = currentThread.getContextClassLoader();
            // Passing false resolves the class without running its static initializers. If the
            // class is missing, ClassNotFoundException is raised and the catch below passes it on.
            Class neverClass = Class.forName("io.quarkus.scheduler.Scheduled$Never", false, contextClassLoader);
            // The interval is a placeholder expression, not a number, and is resolved from
            // configuration later. This first entry passes 2L where the other three pass 0L.
            Scheduled_Proxy_AnnotationLiteral downloadReaperSchedule = new Scheduled_Proxy_AnnotationLiteral(concurrentExecution, "", 2L, timeUnit, "", "{registry.downloads.reaper.every}", "", "", neverClass);
            downloadReaperSchedules.add(downloadReaperSchedule);
            metadata.setSchedules(downloadReaperSchedules);
            // Only names are recorded here. The invoker is identified by this exact string, hash
            // suffix included, so renaming either side breaks the link.
            metadata.setInvokerClassName("io.apicurio.registry.downloads.DownloadReaper_ScheduledInvoker_run_72e66771a77415a7284d3ae42331659c186071de");
            metadata.setMethodName("run");
            metadata.setDeclaringClassName("io.apicurio.registry.downloads.DownloadReaper");
            scheduledMethods.add(metadata);
            metadata = new ScheduledMethodMetadata();
            List tenantReaperSchedules = new ArrayList(1);
            Scheduled.ConcurrentExecution concurrentExecution1 = Scheduled.ConcurrentExecution.SKIP;
            TimeUnit timeUnit1 = TimeUnit.MINUTES;
            Class neverClass2 = Class.forName("io.quarkus.scheduler.Scheduled$Never", false, contextClassLoader);
            // The second entry has the same shape as the first, but with 0L and the multitenancy
            // reaper expression.
            Scheduled_Proxy_AnnotationLiteral tenantReaperSchedule = new Scheduled_Proxy_AnnotationLiteral(concurrentExecution1, "", 0L, timeUnit1, "", "{registry.multitenancy.reaper.every}", "", "", neverClass2);
            tenantReaperSchedules.add(tenantReaperSchedule);
            metadata.setSchedules(tenantReaperSchedules);
            metadata.setInvokerClassName("io.apicurio.registry.mt.TenantReaper_ScheduledInvoker_run_72e66771a77415a7284d3ae42331659c186071de");
            metadata.setMethodName("run");
            metadata.setDeclaringClassName("io.apicurio.registry.mt.TenantReaper");
            scheduledMethods.add(metadata);
            metadata = new ScheduledMethodMetadata();
            List configCacheSchedules = new ArrayList(1);
            Scheduled.ConcurrentExecution concurrentExecution2 = Scheduled.ConcurrentExecution.SKIP;
            TimeUnit timeUnit2 = TimeUnit.MINUTES;
            Class neverClass3 = Class.forName("io.quarkus.scheduler.Scheduled$Never", false, contextClassLoader);
            // The third entry, for RegistryStorageConfigCache.run, again passes 0L with its own
            // every expression.
            Scheduled_Proxy_AnnotationLiteral configCacheSchedule = new Scheduled_Proxy_AnnotationLiteral(concurrentExecution2, "", 0L, timeUnit2, "", "{registry.config.refresh.every}", "", "", neverClass3);
            configCacheSchedules.add(configCacheSchedule);
            metadata.setSchedules(configCacheSchedules);
            metadata.setInvokerClassName("io.apicurio.registry.config.RegistryStorageConfigCache_ScheduledInvoker_run_72e66771a77415a7284d3ae42331659c186071de");
            metadata.setMethodName("run");
            metadata.setDeclaringClassName("io.apicurio.registry.config.RegistryStorageConfigCache");
            scheduledMethods.add(metadata);
            metadata = new ScheduledMethodMetadata();
            List logLevelSchedules = new ArrayList(1);
            Scheduled.ConcurrentExecution concurrentExecution3 = Scheduled.ConcurrentExecution.SKIP;
            TimeUnit timeUnit3 = TimeUnit.MINUTES;
            Class neverClass4 = Class.forName("io.quarkus.scheduler.Scheduled$Never", false, contextClassLoader);
            // This is the only entry whose fifth argument is not empty: it passes a second config
            // expression, {registry.logconfigjob.delayed}, alongside its every expression.
            Scheduled_Proxy_AnnotationLiteral logLevelSchedule = new Scheduled_Proxy_AnnotationLiteral(concurrentExecution3, "", 0L, timeUnit3, "{registry.logconfigjob.delayed}", "{registry.logconfigjob.every}", "", "", neverClass4);
            logLevelSchedules.add(logLevelSchedule);
            metadata.setSchedules(logLevelSchedules);
            metadata.setInvokerClassName("io.apicurio.registry.services.LogConfigurationService_ScheduledInvoker_checkLogLevel_b78f9bb62877b2a9710d1be42f3febc6d0e16bd9");
            // Unlike the other three entries, this one schedules checkLogLevel instead of run.
            metadata.setMethodName("checkLogLevel");
            metadata.setDeclaringClassName("io.apicurio.registry.services.LogConfigurationService");
            scheduledMethods.add(metadata);
            // The recorder receives all four entries in one list, in the order they were added.
            // Its result is the only value this task publishes.
            Object schedulerContext = recorder.createContext(schedulerConfig, scheduledMethods);
            context.putValue("proxykey123", schedulerContext);
        } catch (Throwable undeclared) {
            // The outer throw is never reached, because rethrow$ never returns normally. It only
            // marks this path as ending.
            throw rethrow$(undeclared);
        }
    }

    public Object[] $quarkus$createArray() {
        return new Object[] {};
    }

    // Rethrows any throwable without declaring it as checked.
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable propagates unchanged and
        // callers need no throws clause for checked types.
        throw (T) thrown;
    }
}
