/*
 * Declares the pattern analyses over recorded telegrams. Three searches take a telegram list and
 * return possible sequences, periodicities and sincronicities, and each is paired with a count
 * getter. The rest are per-group-address statistics: minimum, maximum, interval, period, telegram
 * count and value frequencies. Each statistic has a variant bounded by start and stop and an
 * unbounded one, and AnalyseGUI calls only the unbounded ones.
 */
package de.raldatia.analysis.interfaces;

import de.raldatia.analysis.implementation.Periodicity;
import de.raldatia.analysis.implementation.Sequence;
import de.raldatia.analysis.implementation.Sincronicity;
import de.raldatia.datapool.interfaces.GroupAddress;
import de.raldatia.datapool.interfaces.GroupAddressTelegram;
import de.raldatia.datapool.interfaces.GroupAddressValueTelegram;

import java.time.LocalDateTime;
import java.util.List;
import java.util.Map;

public interface PatternAnalyser {
    List<Sequence> getPossibleSequences(List<GroupAddressTelegram> groupAddressTelegrams);

    int getAmountOfPossibleSequences();

    List<Periodicity> getPossiblePeriodicities(List<GroupAddressTelegram> groupAddressTelegrams);

    int getAmountOfPossiblePeriodicities();

    List<Sincronicity> getPossibleSincronicities(List<GroupAddressTelegram> groupAddressTelegrams);

    int getAmountOfPossibleSincronicities();

    /**
     * Minimum and maximum come back as String, which AnalyseGUI puts into its text pane unchanged.
     */
    String calculateMinValue(GroupAddress ga, LocalDateTime start, LocalDateTime stop);

    String calculateMinValue(GroupAddress ga);

    String calculateMaxValue(GroupAddress ga, LocalDateTime start, LocalDateTime stop);

    String calculateMaxValue(GroupAddress ga);
    long calculateInterval(GroupAddress ga, LocalDateTime start, LocalDateTime stop);
    long calculateInterval(GroupAddress ga);
    LocalDateTime[] getPeriod(GroupAddress ga);

    int countTelegrams(GroupAddress ga, LocalDateTime start, LocalDateTime stop);

    int countTelegrams(GroupAddress ga);
        Map<String, Long> compareAndCountValues(GroupAddress ga, LocalDateTime start, LocalDateTime stop);

    Map<String, Long> compareAndCountValues(GroupAddress ga);

    String detailedHistory(List<GroupAddressValueTelegram> telegrams);

}
