package org.bukkit.event;

// Stand-in for the Bukkit API.
// Here it also holds the cancelled flag that both events WarpGui handles have.
public abstract class Event {
	private boolean cancelled;

	public boolean isCancelled() {
		return cancelled;
	}

	public void setCancelled(boolean cancel) {
		cancelled = cancel;
	}
}
