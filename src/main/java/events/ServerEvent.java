package events;

// Posted when the selected server changes.
public final class ServerEvent {
}
