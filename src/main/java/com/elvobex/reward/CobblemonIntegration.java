/*
 * Gives players Pokémon through Cobblemon by looking up its classes, fields and methods with
 * reflection and invoking them. init runs once, synchronized and guarded by the initialized flag;
 * it caches each handle in a static field and sets available only after every lookup succeeds, and
 * any Throwable leaves it false. isAvailable, givePokemon and giveRandomPokemon each call init
 * first, and the two give methods return null when available is false. giveRandomPokemon picks a
 * species id and hands it to givePokemon, which parses properties, creates the Pokémon, optionally
 * maxes its IVs, adds it to the player's party and returns a name.
 */
package com.elvobex.reward;

import com.elvobex.ElvoBex;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.List;

import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_3222;

/**
 * Integración con Cobblemon vía su API (no comandos).
 *
 * <p>Todo el acceso es reflexivo contra las clases de Cobblemon
 * (Cobblemon, PokemonProperties, Pokemon, Stats, PlayerPartyStore):
 * <ul>
 *   <li>Si Cobblemon falta, los métodos simplemente devuelven {@code null}.</li>
 *   <li>Las clases se resuelven por nombre al primer uso.</li>
 * </ul>
 */
public final class CobblemonIntegration {

    /**
     * Names of the public static fields read from the Stats class in init. statValues keeps the
     * same order and length, and givePokemon sets each of these IVs when perfect IVs are
     * requested.
     */
    private static final String[] PERMANENT_STATS = {
            "HP", "ATTACK", "DEFENCE", "SPECIAL_ATTACK", "SPECIAL_DEFENCE", "SPEED"
    };

    /**
     * initialized is set before any lookup starts, so a failed init is never retried and available
     * stays false for the rest of the run.
     */
    private static boolean initialized = false;
    private static boolean available = false;

    /**
     * Holds the value of PokemonProperties.Companion, which is passed as the first argument to the
     * static parse$default helper.
     */
    private static Object propertiesCompanion;
    private static Method parseDefault;
    private static Method setShiny;
    private static Method setLevel;
    private static Method create;

    private static Method getIvs;
    private static Method getDisplayName;

    private static Method statsSet;
    /**
     * Stat constants resolved from PERMANENT_STATS, at the same indexes.
     */
    private static Object[] statValues;

    /**
     * Static INSTANCE field of the Cobblemon class. Its value is read on each give call rather
     * than cached.
     */
    private static Field cobblemonInstance;
    private static Method getStorage;
    private static Method getParty;
    private static Method partyAdd;

    private static Method getImplementedSpecies;
    private static Method speciesResourceId;

    private CobblemonIntegration() {
    }

    /**
     * The first class or member that cannot be found throws. That skips the remaining lookups and
     * the line that sets available.
     */
    private static synchronized void init() {
        if (initialized) return;
        // Set before the try, so later callers return at once even when the lookups below throw.
        initialized = true;
        try {
            ClassLoader cl = CobblemonIntegration.class.getClassLoader();

            Class<?> propsCls = Class.forName("com.cobblemon.mod.common.api.pokemon.PokemonProperties", true, cl);
            Class<?> companionCls = Class.forName("com.cobblemon.mod.common.api.pokemon.PokemonProperties$Companion", true, cl);
            Class<?> statIface = Class.forName("com.cobblemon.mod.common.api.pokemon.stats.Stat", true, cl);
            Class<?> statsCls = Class.forName("com.cobblemon.mod.common.api.pokemon.stats.Stats", true, cl);
            Class<?> cobbleCls = Class.forName("com.cobblemon.mod.common.Cobblemon", true, cl);

            propertiesCompanion = propsCls.getField("Companion").get(null);
            // A Kotlin $default helper is static. It takes the companion explicitly, then the real
            // parameters, then an int bitmask of defaulted arguments and a trailing Object, so
            // this parameter list follows that shape.
            parseDefault = companionCls.getMethod("parse$default",
                    companionCls, String.class, String.class, String.class, int.class, Object.class);
            setShiny = propsCls.getMethod("setShiny", Boolean.class);
            setLevel = propsCls.getMethod("setLevel", Integer.class);
            create = propsCls.getMethod("create");

            Class<?> pokemonCls = Class.forName("com.cobblemon.mod.common.pokemon.Pokemon", true, cl);
            getIvs = pokemonCls.getMethod("getIvs");
            getDisplayName = pokemonCls.getMethod("getDisplayName", boolean.class);

            Class<?> pokemonStatsCls = Class.forName("com.cobblemon.mod.common.pokemon.PokemonStats", true, cl);
            statsSet = pokemonStatsCls.getMethod("set", statIface, int.class);
            statValues = new Object[PERMANENT_STATS.length];
            // A stat name with no matching field throws here, and available stays false.
            for (int i = 0; i < PERMANENT_STATS.length; i++) {
                statValues[i] = statsCls.getField(PERMANENT_STATS[i]).get(null);
            }

            cobblemonInstance = cobbleCls.getField("INSTANCE");
            getStorage = cobbleCls.getMethod("getStorage");
            Class<?> storeMgrCls = Class.forName("com.cobblemon.mod.common.api.storage.PokemonStoreManager", true, cl);
            getParty = storeMgrCls.getMethod("getParty", class_3222.class);
            Class<?> partyCls = Class.forName("com.cobblemon.mod.common.api.storage.party.PlayerPartyStore", true, cl);
            partyAdd = partyCls.getMethod("add", pokemonCls);

            Class<?> speciesRegCls = Class.forName("com.cobblemon.mod.common.api.pokemon.PokemonSpecies", true, cl);
            getImplementedSpecies = speciesRegCls.getMethod("getImplemented");
            Class<?> speciesCls = Class.forName("com.cobblemon.mod.common.pokemon.Species", true, cl);
            speciesResourceId = speciesCls.getMethod("getResourceIdentifier");

            available = true;
            ElvoBex.LOGGER.info("Integración con Cobblemon (API) inicializada");
        } catch (Throwable t) {
            available = false;
            ElvoBex.LOGGER.error("No se pudo inicializar la API de Cobblemon; las recompensas de Pokémon no se entregarán", t);
        }
    }

    public static boolean isAvailable() {
        init();
        return available;
    }

    /**
     * Entrega un Pokémon definido por especie + propiedades (sintaxis de comando
     * de Cobblemon), aplica shiny/IVs perfectos si se piden y lo añade al equipo.
     *
     * @return el nombre del Pokémon para los mensajes, o {@code null} si falló.
     */
    public static class_2561 givePokemon(class_3222 player, String species, String properties,
                                         int level, boolean shiny, boolean perfectIvs) {
        init();
        if (!available) return null;
        try {
            // Null inputs become empty strings. full is the species alone when there are no
            // properties; species "pikachu" with properties "level=10" gives "pikachu level=10".
            String spec = species == null ? "" : species.trim();
            String props = properties == null ? "" : properties.trim();
            String full = props.isEmpty() ? spec : spec + " " + props;

            // PokemonProperties.Companion.parse$default(companion, full, null, null, 6, null)
            Object pokemonProps = parseDefault.invoke(null, propertiesCompanion, full, null, null, 6, null);
            if (pokemonProps == null) {
                ElvoBex.LOGGER.warn("Cobblemon no pudo parsear '{}'", full);
                return null;
            }
            // These flags are applied on top of the parsed string, so they override a shiny or
            // level written there. A level of 0 or below leaves the parsed or default level alone.
            if (shiny) setShiny.invoke(pokemonProps, Boolean.TRUE);
            if (level > 0) setLevel.invoke(pokemonProps, level);

            Object pokemon = create.invoke(pokemonProps);
            if (pokemon == null) {
                ElvoBex.LOGGER.warn("Cobblemon no pudo crear '{}' (revisa la especie)", full);
                return null;
            }
            // IVs are set to 31 after creation, with one set call per entry in statValues.
            if (perfectIvs) {
                Object ivs = getIvs.invoke(pokemon);
                for (Object stat : statValues) {
                    statsSet.invoke(ivs, stat, 31);
                }
            }

            // The Pokémon is added to the party before its name is read, so a failure in naming
            // never stops the grant.
            Object instance = cobblemonInstance.get(null);
            Object storage = getStorage.invoke(instance);
            Object party = getParty.invoke(storage, player);
            partyAdd.invoke(party, pokemon);

            // Errors from the name lookup are swallowed separately. The Pokémon is already in the
            // party, so the method still returns a non-null name.
            try {
                Object name = getDisplayName.invoke(pokemon, Boolean.FALSE);
                if (name instanceof class_2561 component) return component;
            } catch (Throwable ignored) {
                // fall back to the raw species name below
            }
            return class_2561.method_43470(spec);
        } catch (Throwable t) {
            ElvoBex.LOGGER.error("Error entregando Pokémon '{} {}' vía API de Cobblemon", species, properties, t);
            return null;
        }
    }

    /**
     * Selecciona una especie al azar entre todas las implementadas y la entrega.
     *
     * @return el nombre del Pokémon para los mensajes, o {@code null} si falló.
     */
    public static class_2561 giveRandomPokemon(class_3222 player, int level, boolean shiny, boolean perfectIvs) {
        init();
        if (!available) return null;
        try {
            // getImplemented is invoked with a null receiver, as a static method.
            Object list = getImplementedSpecies.invoke(null);
            if (!(list instanceof List<?> species) || species.isEmpty()) {
                ElvoBex.LOGGER.warn("Cobblemon no devolvió especies implementadas");
                return null;
            }
            // The index comes from the player's random source, with the list size as the bound.
            Object sp = species.get(player.method_59922().method_43048(species.size()));
            Object rl = speciesResourceId.invoke(sp);
            // The id passed on is method_12832 of a class_2960, or String.valueOf for any other
            // result.
            String id = rl instanceof class_2960 loc ? loc.method_12832() : String.valueOf(rl);
            // Delegates with empty properties. init and the availability check inside givePokemon
            // repeat, but they return at once.
            return givePokemon(player, id, "", level, shiny, perfectIvs);
        } catch (Throwable t) {
            ElvoBex.LOGGER.error("Error entregando Pokémon aleatorio vía API de Cobblemon", t);
            return null;
        }
    }
}
