/*
 * Holds the yellow mongoose settings as public static fields and loads them from a config named
 * "animalgarden_yellowmongooseconfig". registerConfigs drives everything: it fills a
 * ModConfigProvider with key, default value and type entries, builds the SimpleConfig from that
 * provider, then copies each stored value back into the matching static field. Until
 * registerConfigs runs, CONFIG is null and every setting field holds its _DEFAULT value. Other
 * code reads the settings straight from these fields.
 */
package renmevia.animalgarden.yellowmongoose.config;

import renmevia.libs.config.ModConfigProvider;
import renmevia.libs.config.SimpleConfig;

import com.mojang.datafixers.util.Pair;

public class ModConfigs {
    /**
     * Stays null until registerConfigs has run, and assignConfigs dereferences it, so
     * assignConfigs must never run first.
     */
    public static SimpleConfig CONFIG;
    private static ModConfigProvider configs;

    /**
     * Each _DEFAULT value is used twice: as the value registered with the provider in
     * createConfigs and as the fallback passed to getOrDefault in assignConfigs. Changing one here
     * changes both.
     */
    public static boolean isAlwaysPersistent_DEFAULT = true;
    public static int checkAreaSizeForMobsOfSameTypeWhenSpawning_DEFAULT = 0;
    public static int maxMobOfSameTypeAroundAreaWhenSpawning_DEFAULT = 5;
    public static int WEIGHT_DEFAULT = 25;//spawn
    public static int MIN_DEFAULT = 1;//spawn
    public static int MAX_DEFAULT = 4;//spawn
    public static float soundVolume_DEFAULT = 0.5F;
    public static int playSoundDistance_DEFAULT = 20;
    public static int idleSoundMinInterval_DEFAULT = 15;
    public static boolean enableBehaviorChatMessages_DEFAULT = true;
    public static int randomSleepInterval_DEFAULT = 500;
    public static int startToRestAfterXSec_DEFAULT = 30;



    /**
     * These start as copies of the defaults, so code that reads them before registerConfigs sees
     * the defaults. They are public and non-final, so any code can overwrite them after loading.
     */
    public static boolean isAlwaysPersistent = isAlwaysPersistent_DEFAULT;
    public static int maxMobOfSameTypeAroundAreaWhenSpawning = maxMobOfSameTypeAroundAreaWhenSpawning_DEFAULT;
    public static int checkAreaSizeForMobsOfSameTypeWhenSpawning = checkAreaSizeForMobsOfSameTypeWhenSpawning_DEFAULT;
    public static int WEIGHT = WEIGHT_DEFAULT;//spawn
    public static int MIN = MIN_DEFAULT;//spawn
    public static int MAX = MAX_DEFAULT;//spawn
    public static float soundVolume = soundVolume_DEFAULT;
    public static int playSoundDistance = playSoundDistance_DEFAULT;
    public static int idleSoundMinInterval = idleSoundMinInterval_DEFAULT;
    public static boolean enableBehaviorChatMessages = enableBehaviorChatMessages_DEFAULT;
    public static int randomSleepInterval = randomSleepInterval_DEFAULT;
    public static int startToRestAfterXSec = startToRestAfterXSec_DEFAULT;




    /**
     * The order is required: the provider must exist before createConfigs adds to it, and CONFIG
     * must be built before assignConfigs reads from it.
     */
    public static void registerConfigs(){
        configs = new ModConfigProvider();

        // All entries are added before request() is called, so the provider is already complete
        // when the config is built from it.
        createConfigs();

        CONFIG = SimpleConfig.of("animalgarden_yellowmongooseconfig").provider(configs).request();


        assignConfigs();
    }

    private static void createConfigs(){
        // Each key string here must match, character for character, the key read in assignConfigs,
        // and the type tag matches the default's Java type. Adding a setting therefore takes three
        // edits: a _DEFAULT field, an entry here and a read there.
        configs.addKeyValuePair(new Pair<>("weight" , WEIGHT_DEFAULT) , "int");
        configs.addKeyValuePair(new Pair<>("min" , MIN_DEFAULT) , "int");
        configs.addKeyValuePair(new Pair<>("max" , MAX_DEFAULT) , "int");
        configs.addKeyValuePair(new Pair<>("is_always_persistent" , isAlwaysPersistent_DEFAULT), "boolean");
        configs.addKeyValuePair(new Pair<>("check_area_size_for_mobs_of_same_type_when_spawning" , checkAreaSizeForMobsOfSameTypeWhenSpawning_DEFAULT) , "int");
        configs.addKeyValuePair(new Pair<>("max_mob_number_of_same_type_around_area_when_spawning" , maxMobOfSameTypeAroundAreaWhenSpawning_DEFAULT) , "int");
        configs.addKeyValuePair(new Pair<>("sound_volume" , soundVolume_DEFAULT) , "float");
        configs.addKeyValuePair(new Pair<>("play_sound_distance" , playSoundDistance_DEFAULT ), "int");
        configs.addKeyValuePair(new Pair<>("idle_sound_minimum_interval" , idleSoundMinInterval_DEFAULT) , "int");
        configs.addKeyValuePair(new Pair<>("enable_behavior_chat_messages" , enableBehaviorChatMessages_DEFAULT), "boolean");
        configs.addKeyValuePair(new Pair<>("start_to_rest_after_x_sec" , startToRestAfterXSec_DEFAULT), "int");
        configs.addKeyValuePair(new Pair<>("random_sleep_interval" , randomSleepInterval_DEFAULT), "int");
    }
    private static void assignConfigs() {
        // The return type of getOrDefault follows its default argument. For example, an int
        // default such as MIN_DEFAULT gives an int for MIN, and the float soundVolume_DEFAULT
        // gives a float.
        WEIGHT = CONFIG.getOrDefault("weight" , WEIGHT_DEFAULT);
        MIN = CONFIG.getOrDefault("min" ,MIN_DEFAULT);
        MAX = CONFIG.getOrDefault("max" , MAX_DEFAULT);
        isAlwaysPersistent = CONFIG.getOrDefault("is_always_persistent" , isAlwaysPersistent_DEFAULT);
        checkAreaSizeForMobsOfSameTypeWhenSpawning = CONFIG.getOrDefault("check_area_size_for_mobs_of_same_type_when_spawning" , checkAreaSizeForMobsOfSameTypeWhenSpawning_DEFAULT);
        maxMobOfSameTypeAroundAreaWhenSpawning = CONFIG.getOrDefault("max_mob_number_of_same_type_around_area_when_spawning" , maxMobOfSameTypeAroundAreaWhenSpawning_DEFAULT);
        soundVolume = CONFIG.getOrDefault("sound_volume", soundVolume_DEFAULT);
        playSoundDistance = CONFIG.getOrDefault("play_sound_distance" , playSoundDistance_DEFAULT);
        idleSoundMinInterval = CONFIG.getOrDefault("idle_sound_minimum_interval" , idleSoundMinInterval_DEFAULT);
        enableBehaviorChatMessages = CONFIG.getOrDefault("enable_behavior_chat_messages" , enableBehaviorChatMessages_DEFAULT);
        startToRestAfterXSec = CONFIG.getOrDefault("start_to_rest_after_x_sec" , startToRestAfterXSec_DEFAULT);
        randomSleepInterval = CONFIG.getOrDefault("random_sleep_interval" , randomSleepInterval_DEFAULT);



        // The count comes from the provider's list, which createConfigs fills with twelve
        // addKeyValuePair calls. The line prints whether or not any value differed from its
        // default.
        System.out.println("All " + configs.getConfigsList().size() + " have been set properly");
    }
}
