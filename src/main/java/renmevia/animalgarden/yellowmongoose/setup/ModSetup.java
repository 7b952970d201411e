/*
 * Mod entry point that holds the shared IDs, sets up configs and then runs registration.
 */
package renmevia.animalgarden.yellowmongoose.setup;

import renmevia.animalgarden.yellowmongoose.config.ModConfigs;

import net.fabricmc.api.ModInitializer;

public class ModSetup implements ModInitializer {
    public static final String MOBNAME = "yellowmongoose";
    public static final String MODID   = "animalgarden_" + MOBNAME;

    @Override
    public void onInitialize() {
        // Runs first because Registrations.init reads ModConfigs spawn values.
        ModConfigs.registerConfigs();

        Registrations.init();
    }
}
