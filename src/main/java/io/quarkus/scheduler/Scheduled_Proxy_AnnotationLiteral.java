/*
 * Annotation literal of Scheduled, as the build generates it for recorded Scheduled values. The
 * constructor takes the members in alphabetical order, and each member returns what was passed.
 */
package io.quarkus.scheduler;

import java.util.concurrent.TimeUnit;

import javax.enterprise.util.AnnotationLiteral;

public class Scheduled_Proxy_AnnotationLiteral extends AnnotationLiteral<Scheduled> implements Scheduled {

    /**
     * All members are final, so a literal never changes after it is constructed.
     */
    private final Scheduled.ConcurrentExecution concurrentExecution;
    private final String cron;
    private final long delay;
    private final TimeUnit delayUnit;
    private final String delayed;
    private final String every;
    private final String identity;
    private final String overdueGracePeriod;
    private final Class<? extends Scheduled.SkipPredicate> skipExecutionIf;

    /**
     * skipExecutionIf is accepted as a raw Class and stored without a check, so callers must pass
     * a SkipPredicate type. The test expects Scheduled.Never. The argument order must follow the
     * alphabetical order of the member names.
     */
    public Scheduled_Proxy_AnnotationLiteral(Scheduled.ConcurrentExecution concurrentExecution, String cron, long delay,
            TimeUnit delayUnit, String delayed, String every, String identity, String overdueGracePeriod,
            Class skipExecutionIf) {
        this.concurrentExecution = concurrentExecution;
        this.cron = cron;
        this.delay = delay;
        this.delayUnit = delayUnit;
        this.delayed = delayed;
        this.every = every;
        this.identity = identity;
        this.overdueGracePeriod = overdueGracePeriod;
        this.skipExecutionIf = skipExecutionIf;
    }

    public Scheduled.ConcurrentExecution concurrentExecution() {
        return concurrentExecution;
    }

    public String cron() {
        return cron;
    }

    public long delay() {
        return delay;
    }

    public TimeUnit delayUnit() {
        return delayUnit;
    }

    public String delayed() {
        return delayed;
    }

    public String every() {
        return every;
    }

    public String identity() {
        return identity;
    }

    public String overdueGracePeriod() {
        return overdueGracePeriod;
    }

    public Class<? extends Scheduled.SkipPredicate> skipExecutionIf() {
        return skipExecutionIf;
    }
}
