package state;

/** A screen's state as handed to a ListenerBridge. */
public class StateHolder {
}
