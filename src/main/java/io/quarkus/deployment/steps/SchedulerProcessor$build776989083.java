/*
 * Builds the metadata for four scheduled methods at startup and passes it, with the scheduler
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
            ScheduledMethodMetadata objScheduledMethodMetadata;
            SchedulerRecorder objSchedulerRecorder = new SchedulerRecorder();
            SchedulerConfig objSchedulerConfig = Config.SchedulerConfig;
            // Capacity 4 matches the four entries added below.
            Object objArrayList = new ArrayList(4);
            List list = (List) objArrayList;
            Object objScheduledMethodMetadata1 = new ScheduledMethodMetadata();
            objScheduledMethodMetadata = (ScheduledMethodMetadata) objScheduledMethodMetadata1;
            Object objArrayList1 = new ArrayList(1);
            List list1 = (List) objArrayList1;
            // SKIP means a new run is not started while the previous run of the same method is
            // still executing.
            Scheduled.ConcurrentExecution concurrentExecution = Scheduled.ConcurrentExecution.SKIP;
            TimeUnit timeUnit = TimeUnit.MINUTES;
            // The context class loader is fetched once and reused for all four Class.forName
            // lookups.
            Thread threadCurrentThread = Thread.currentThread();
            ClassLoader contextClassLoader = threadCurrentThread.getContextClassLoader();
            // Passing false resolves the class without running its static initializers. If the
            // class is missing, ClassNotFoundException is raised and the catch below passes it on.
            Class neverClass = Class.forName("io.quarkus.scheduler.Scheduled$Never", false, contextClassLoader);
            Class cls = neverClass;
            // The interval is a placeholder expression, not a number, and is resolved from
            // configuration later. This first entry passes 2L where the other three pass 0L.
            Scheduled_Proxy_AnnotationLiteral scheduled_Proxy_AnnotationLiteral = new Scheduled_Proxy_AnnotationLiteral(concurrentExecution, "", 2L, timeUnit, "", "{registry.downloads.reaper.every}", "", "", cls);
            Scheduled scheduled = scheduled_Proxy_AnnotationLiteral;
            list1.add(scheduled);
            objScheduledMethodMetadata.setSchedules(list1);
            // Only names are recorded here. The invoker is identified by this exact string, hash
            // suffix included, so renaming either side breaks the link.
            objScheduledMethodMetadata.setInvokerClassName("io.apicurio.registry.downloads.DownloadReaper_ScheduledInvoker_run_72e66771a77415a7284d3ae42331659c186071de");
            objScheduledMethodMetadata.setMethodName("run");
            objScheduledMethodMetadata.setDeclaringClassName("io.apicurio.registry.downloads.DownloadReaper");
            list.add(objScheduledMethodMetadata);
            ScheduledMethodMetadata objScheduledMethodMetadata3 = new ScheduledMethodMetadata();
            objScheduledMethodMetadata = objScheduledMethodMetadata3;
            Object objArrayList2 = new ArrayList(1);
            List list3 = (List) objArrayList2;
            Scheduled.ConcurrentExecution concurrentExecution1 = Scheduled.ConcurrentExecution.SKIP;
            TimeUnit timeUnit1 = TimeUnit.MINUTES;
            Class neverClass2 = Class.forName("io.quarkus.scheduler.Scheduled$Never", false, contextClassLoader);
            Class cls1 = neverClass2;
            // The second entry has the same shape as the first, but with 0L and the multitenancy
            // reaper expression.
            Scheduled_Proxy_AnnotationLiteral scheduled_Proxy_AnnotationLiteral2 = new Scheduled_Proxy_AnnotationLiteral(concurrentExecution1, "", 0L, timeUnit1, "", "{registry.multitenancy.reaper.every}", "", "", cls1);
            Scheduled scheduled2 = scheduled_Proxy_AnnotationLiteral2;
            list3.add(scheduled2);
            objScheduledMethodMetadata.setSchedules(list3);
            objScheduledMethodMetadata.setInvokerClassName("io.apicurio.registry.mt.TenantReaper_ScheduledInvoker_run_72e66771a77415a7284d3ae42331659c186071de");
            objScheduledMethodMetadata.setMethodName("run");
            objScheduledMethodMetadata.setDeclaringClassName("io.apicurio.registry.mt.TenantReaper");
            list.add(objScheduledMethodMetadata);
            ScheduledMethodMetadata objScheduledMethodMetadata4 = new ScheduledMethodMetadata();
            objScheduledMethodMetadata = objScheduledMethodMetadata4;
            Object objArrayList3 = new ArrayList(1);
            List list4 = (List) objArrayList3;
            Scheduled.ConcurrentExecution concurrentExecution2 = Scheduled.ConcurrentExecution.SKIP;
            TimeUnit timeUnit2 = TimeUnit.MINUTES;
            Class neverClass3 = Class.forName("io.quarkus.scheduler.Scheduled$Never", false, contextClassLoader);
            Class cls2 = neverClass3;
            // The third entry, for RegistryStorageConfigCache.run, again passes 0L with its own
            // every expression.
            Scheduled_Proxy_AnnotationLiteral scheduled_Proxy_AnnotationLiteral3 = new Scheduled_Proxy_AnnotationLiteral(concurrentExecution2, "", 0L, timeUnit2, "", "{registry.config.refresh.every}", "", "", cls2);
            Scheduled scheduled3 = scheduled_Proxy_AnnotationLiteral3;
            list4.add(scheduled3);
            objScheduledMethodMetadata.setSchedules(list4);
            objScheduledMethodMetadata.setInvokerClassName("io.apicurio.registry.config.RegistryStorageConfigCache_ScheduledInvoker_run_72e66771a77415a7284d3ae42331659c186071de");
            objScheduledMethodMetadata.setMethodName("run");
            objScheduledMethodMetadata.setDeclaringClassName("io.apicurio.registry.config.RegistryStorageConfigCache");
            list.add(objScheduledMethodMetadata);
            ScheduledMethodMetadata objScheduledMethodMetadata5 = new ScheduledMethodMetadata();
            objScheduledMethodMetadata = objScheduledMethodMetadata5;
            Object objArrayList4 = new ArrayList(1);
            List list5 = (List) objArrayList4;
            Scheduled.ConcurrentExecution concurrentExecution3 = Scheduled.ConcurrentExecution.SKIP;
            TimeUnit timeUnit3 = TimeUnit.MINUTES;
            Class neverClass4 = Class.forName("io.quarkus.scheduler.Scheduled$Never", false, contextClassLoader);
            Class cls3 = neverClass4;
            // This is the only entry whose fifth argument is not empty: it passes a second config
            // expression, {registry.logconfigjob.delayed}, alongside its every expression.
            Scheduled_Proxy_AnnotationLiteral scheduled_Proxy_AnnotationLiteral4 = new Scheduled_Proxy_AnnotationLiteral(concurrentExecution3, "", 0L, timeUnit3, "{registry.logconfigjob.delayed}", "{registry.logconfigjob.every}", "", "", cls3);
            Scheduled scheduled4 = scheduled_Proxy_AnnotationLiteral4;
            list5.add(scheduled4);
            objScheduledMethodMetadata.setSchedules(list5);
            objScheduledMethodMetadata.setInvokerClassName("io.apicurio.registry.services.LogConfigurationService_ScheduledInvoker_checkLogLevel_b78f9bb62877b2a9710d1be42f3febc6d0e16bd9");
            // Unlike the other three entries, this one schedules checkLogLevel instead of run.
            objScheduledMethodMetadata.setMethodName("checkLogLevel");
            objScheduledMethodMetadata.setDeclaringClassName("io.apicurio.registry.services.LogConfigurationService");
            list.add(objScheduledMethodMetadata);
            // The recorder receives all four entries in one list, in the order they were added.
            // Its result is the only value this task publishes.
            Object objCreateContext = objSchedulerRecorder.createContext(objSchedulerConfig, list);
            context.putValue("proxykey123", objCreateContext);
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
