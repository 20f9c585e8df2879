/*
 * An in-process bus for screen and lifecycle events. Events come in through emit, either from
 * callers or from the broadcast receiver that turns screen-on and screen-off intents into events.
 * They go out through a PublishProcessor exposed as an Observable, and eventsFor and
 * destroyViewEventsFor narrow that stream by position and type. A PublishProcessor keeps no
 * history, so a subscriber only sees events emitted after it subscribes. registerScreenReceiver
 * and unregisterScreenReceiver are meant to be paired on the same context.
 */
package norlator.mobile.wub.de.apothekeelixier.ui.widgets;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import norlator.mobile.wub.de.apothekeelixier.modules.norlator.domain.widgets.NorlatorPosition;

import io.reactivex.Observable;

public class ScreenEventBus {

    /**
     * RxJava requires that onNext calls never overlap, so emit must not run on several threads at
     * the same time without outside serialization.
     */
    private io.reactivex.processors.PublishProcessor<ScreenEvent> subject = io.reactivex.processors.PublishProcessor.create();

    public Observable<ScreenEvent> eventsFor(NorlatorPosition position) {
        // Positions are compared by value, so an event matches any position of the same article
        // and page.
        return allEvents().filter(event -> position.equals(event.position));
    }


    public Observable<ScreenEvent> allEvents() {
        // toObservable turns the Flowable side into an Observable, so subscribers get no
        // backpressure.
        return subject.toObservable();
    }

    public Observable<ScreenEvent> destroyViewEventsFor(NorlatorPosition position) {
        // Example: a subscriber for position (1, 2) receives only ON_DESTROY_VIEW events built
        // with posX 1 and posY 2.
        return eventsFor(position)
                .filter(event -> event.state == ScreenEventType.ON_DESTROY_VIEW);
    }

    /**
     * Each register call replaces this reference. Registering twice before unregistering leaves
     * the first receiver with nothing left to unregister it by.
     */
    BroadcastReceiver screenReceiver;

    public void registerScreenReceiver(Context context) {
        final IntentFilter filter = new IntentFilter();
        filter.addAction(Intent.ACTION_SCREEN_ON);
        filter.addAction(Intent.ACTION_SCREEN_OFF);

        this.screenReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // ACTION_SCREEN_OFF maps to SCREEN_LOCKED, and any other action maps to
                // SCREEN_UNLOCKED. The constructor used here gives the event DEFAULT_POSITION, so
                // only subscribers for a position equal to that default receive it through
                // eventsFor.
                emit(new ScreenEvent(intent.getAction().equals(Intent.ACTION_SCREEN_OFF) ? ScreenEventType.SCREEN_LOCKED : ScreenEventType.SCREEN_UNLOCKED));


            }
        };

        context.registerReceiver(this.screenReceiver, filter);
    }

    public void emit(ScreenEvent event) {
        subject.onNext(event);
    }

    public void unregisterScreenReceiver(Context context) {
        // This uses the receiver stored by the last registerScreenReceiver call, so it has to
        // follow that call.
        context.unregisterReceiver(this.screenReceiver);
    }


    public enum ScreenEventType {

        SCREEN_LOCKED(),
        SCREEN_UNLOCKED(),
        ON_RESUME(),
        ON_PAUSE(),
        ON_DESTROY_VIEW(),
        ;

    }


    static public class ScreenEvent {

        ScreenEventType state;
        NorlatorPosition position;
        /**
         * One shared instance serves every event created without coordinates.
         */
        public static final NorlatorPosition DEFAULT_POSITION = new NorlatorPosition();

        public ScreenEvent(ScreenEventType type) {
            this.state = type;
            this.position = DEFAULT_POSITION;
        }

        public ScreenEvent(ScreenEventType type, int posX, int posY) {
            this.state = type;
            // A new position object is built for each event; matching in eventsFor relies on
            // equals, not on identity.
            this.position = new NorlatorPosition(posX, posY);
        }

        public ScreenEventType getState() {
            return state;
        }

        public NorlatorPosition getPosition() {
            return position;
        }
    }

}
