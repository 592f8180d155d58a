/*
 * Drives the plugin through the stub server. Building Server enables the plugin named in
 * plugin.yml; then A (trace, give and purchase permissions) and B (trace only) join at the origin.
 * Helpers send commands or fire events and check the latest message a player received. JUnit
 * builds a fresh instance, and so a fresh Server, for each test.
 */
package wa.was.blip;

import static org.junit.Assert.*;

import org.bukkit.*;
import org.bukkit.entity.Player;
import org.bukkit.event.block.*;
import org.bukkit.event.inventory.PrepareAnvilEvent;
import org.bukkit.event.player.*;
import org.bukkit.inventory.ItemStack;
import org.junit.Test;

public class BlipTest {
	private Server server = new Server();
	private Player a = server.join("A", "blip.trace", "blip.give", "blip.purchase");
	private Player b = server.join("B", "blip.trace");
	/**
	 * Declared after server, because the plugin instance exists only once Server's constructor has
	 * enabled it.
	 */
	private ItemStack remote = BlipPlugin.getInstance().getBlipTracer().createRemote(1);

	private void expect(Player p, String reply) {
		// Only the newest message is checked, so each expectation must directly follow the action
		// that produced it.
		String last = p.getMessages().get(p.getMessages().size() - 1);
		assertTrue(last, last.contains(reply));
	}

	private void run(Player p, String line, String reply) {
		server.dispatchCommand(p, line);
		expect(p, reply);
	}

	private <T> T fire(T event) {
		server.getPluginManager().callEvent(event);
		return event;
	}

	private void move(Player p, double x) {
		p.setLocation(new Location(server.getWorld(), x, 0, 0));
		fire(new PlayerMoveEvent(p));
	}

	private void click(Player p, Action act, String reply) {
		fire(new PlayerInteractEvent(p, act, remote));
		expect(p, reply);
	}

	@Test
	public void commands() {
		run(a, "blip give B 99", "given");
		expect(b, "from \u00a7rA");
		// Asking for 99 still leaves one stack of 64 in the first slot.
		assertEquals(64, b.getInventory().getContents().get(0).getAmount());
		run(b, "blip give A", "permission");
		run(a, "blip give C", "not online");
		// The method reference is a bare CommandSender, not a Player, whose replies land in A's
		// messages; the command is refused.
		server.dispatchCommand(a::sendMessage, "blip give B");
		expect(a, "permission");
		run(a, "blip version", "version \u00a731.0");
		run(a, "blip", "/blip <give");
		run(a, "blip foo", "not a valid");
	}

	@Test
	public void tracing() {
		move(b, 5);
		run(b, "blip notify", "now told");
		// B stands at x=5 and A at the origin, so A sees distance 5, and B, with notify on, hears
		// that A blipped.
		click(a, Action.RIGHT_CLICK_BLOCK, "B \u00a76is \u00a7r5 ");
		expect(b, "A \u00a76has blipped");
		click(b, Action.LEFT_CLICK_AIR, "no longer follows");
		move(b, 300);
		// B moved to 300 while overridden, yet A still sees the frozen spot at 5.
		click(a, Action.RIGHT_CLICK_AIR, "is \u00a7r5 ");
		click(b, Action.LEFT_CLICK_BLOCK, "follows you again");
		move(b, 300);
		click(a, Action.RIGHT_CLICK_AIR, "no blips");
		move(b, 7);
		// Quitting removes B, so even at x=7 nothing is found.
		fire(new PlayerQuitEvent(b));
		click(a, Action.RIGHT_CLICK_AIR, "no blips");
		assertFalse(fire(new BlockPlaceEvent(remote)).isBuild());
		assertNull(fire(new PrepareAnvilEvent(remote)).getResult());
	}

	@Test
	public void purchase() {
		// Replies alternate: the first and third calls give a notice, and the second and fourth
		// give the outcome.
		run(a, "blip purchase", "about");
		run(a, "blip purchase", "not have enough");
		server.getBalances().put(a.getUniqueId(), 150.0);
		run(a, "blip purchase", "$100.00");
		run(a, "blip purchase", "purchased");
		// 150 less the 100.00 price leaves 50.
		assertEquals(50, server.getBalances().get(a.getUniqueId()), 0);
		assertEquals(1, a.getInventory().getContents().size());
	}
}
