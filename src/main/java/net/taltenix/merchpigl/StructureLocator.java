/*
 * Finds the nearest placement of one of four fixed structures around a start position, and turns
 * the offset to a found position into a readable message. Each public locate method fetches one
 * structure holder, wraps it in a single-entry HolderSet and hands it to the private locate, which
 * returns a position or null. The class keeps no state, so a caller must check for null before
 * passing a result to getDirectionalMessage.
 */
package net.taltenix.merchpigl;

import com.mojang.datafixers.util.Pair;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Holder;
import net.minecraft.core.HolderSet;
import net.minecraft.core.registries.Registries;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.levelgen.structure.BuiltinStructures;
import net.minecraft.world.level.levelgen.structure.Structure;

public class StructureLocator {

    /**
     * Follows the same path as the three other public locators; only the BuiltinStructures
     * constant differs between them.
     */
    public static BlockPos locateNetherFortress(ServerLevel level, BlockPos origin, int searchRadius) {
        Holder<Structure> struct = level.m_9598_()
            .m_175515_(Registries.f_256944_)
            .m_246971_(BuiltinStructures.f_209859_);

        HolderSet<Structure> holders = HolderSet.m_205809_(struct);
        return locate(level, holders, origin, searchRadius);
    }

    public static BlockPos locateBastion(ServerLevel level, BlockPos origin, int searchRadius) {
        Holder<Structure> struct = level.m_9598_()
            .m_175515_(Registries.f_256944_)
            .m_246971_(BuiltinStructures.f_209863_);

        HolderSet<Structure> holders = HolderSet.m_205809_(struct);
        return locate(level, holders, origin, searchRadius);
    }

    public static BlockPos locateNetherFossil(ServerLevel level, BlockPos origin, int searchRadius) {
        Holder<Structure> struct = level.m_9598_()
            .m_175515_(Registries.f_256944_)
            .m_246971_(BuiltinStructures.f_209860_);

        HolderSet<Structure> holders = HolderSet.m_205809_(struct);
        return locate(level, holders, origin, searchRadius);
    }

    public static BlockPos locateRuinedPortalNether(ServerLevel level, BlockPos origin, int searchRadius) {
        Holder<Structure> struct = level.m_9598_()
            .m_175515_(Registries.f_256944_)
            .m_246971_(BuiltinStructures.f_209844_);

        HolderSet<Structure> holders = HolderSet.m_205809_(struct);
        return locate(level, holders, origin, searchRadius);
    }

    /**
     * Returns null when the search yields no Pair; otherwise only the position half is kept and
     * the matched holder is dropped, while origin and searchRadius are forwarded unchanged.
     */
    private static BlockPos locate(ServerLevel level, HolderSet<Structure> structures, BlockPos origin, int searchRadius) {
        Pair<BlockPos, Holder<Structure>> result = level.m_7726_()
            .m_8481_()
            .m_223037_(level, structures, origin, searchRadius, false);

        if (result == null) {
            return null;
        }
        return result.getFirst();
    }

    /**
     * Only the two horizontal coordinates are compared, so a height difference never affects the
     * text or the distance. For an origin at x=0, z=0 and a target at x=-30, z=40 the result is
     * "40 blocks south and 30 blocks west (50 blocks away)".
     */
    public static String getDirectionalMessage(BlockPos origin, BlockPos target) {
        int dx = target.m_123341_() - origin.m_123341_();
        int dz = target.m_123343_() - origin.m_123343_();

        String xMsg = (dx == 0) ? "" : (dx > 0) ? dx + " blocks east" : Math.abs(dx) + " blocks west";
        String zMsg = (dz == 0) ? "" : (dz > 0) ? dz + " blocks south" : Math.abs(dz) + " blocks north";

        String direction;
        if (!xMsg.isEmpty() && !zMsg.isEmpty()) {
            // When both axes differ, the north/south part always comes before the east/west part.
            direction = zMsg + " and " + xMsg;
        } else {
            direction = !xMsg.isEmpty() ? xMsg : zMsg;
        }

        double totalDist = Math.sqrt(dx * dx + dz * dz);
        // The cast truncates, so dx=1, dz=1 gives 1.414 and reports 1; matching x and z give an
        // empty direction and " (0 blocks away)".
        return direction + " (" + (int)totalDist + " blocks away)";
    }
}
