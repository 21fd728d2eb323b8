// Stand-in for Fabric API: registers at once.
package net.fabricmc.fabric.api.registry;

import java.util.function.Consumer;
import net.minecraft.class_2170;

public class CommandRegistry
{
	public static final CommandRegistry INSTANCE = new CommandRegistry();
	public void register(boolean dedicated, Consumer<class_2170> registration) { registration.accept(new class_2170()); }
}
