// Stand-in for media3's MediaSourceEventListener.EventDispatcher task (alias name): its listener-and-handler owner.
package app.playback;

public final class EventDispatchTask {
    public final ListenerAndHandler owner;

    public EventDispatchTask(ListenerAndHandler owner) { this.owner = owner; }

    public static final class ListenerAndHandler {
        public final Object listener;

        public ListenerAndHandler(Object listener) { this.listener = listener; }
    }
}
