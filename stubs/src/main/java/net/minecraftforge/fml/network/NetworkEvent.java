/* Stand-in for the host (Forge): network events; the context a message handler runs in. */
package net.minecraftforge.fml.network;

public class NetworkEvent {
	public static class Context {
		private boolean packetHandled;

		/** The stand-in delivers on the receiving thread, so the work runs at once. */
		public void enqueueWork(Runnable work) {
			work.run();
		}

		public void setPacketHandled(boolean packetHandled) {
			this.packetHandled = packetHandled;
		}
	}
}
