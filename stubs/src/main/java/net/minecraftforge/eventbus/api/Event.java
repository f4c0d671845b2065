/* Stand-in for the host (Forge): the base of every event. */
package net.minecraftforge.eventbus.api;

public class Event {
}
