/*
 * Implements PatternAnalyser, whose queries cover Sequence, Periodicity and Sincronicity results
 * taken from telegram lists, each paired with a method returning their amount. The two counting
 * helpers work only from the list passed in and ignore the telegrams and patterns fields.
 */
package de.raldatia.analysis;

import de.raldatia.analysis.interfaces.PatternAnalyser;

import java.util.List;
import java.util.Set;

public class PatternAnalyserImpl implements PatternAnalyser{
    private List<Telegram> telegrams;
    private List<Pattern> patterns;

    public List<Telegram> sortTelegramsChronologically(List<Telegram> telegrams) {
        return null;
    }

    /**
     * Null and empty lists both give 0; otherwise the list size is returned, so a list of three
     * patterns gives 3.
     */
    public Integer countPatterns(List<Pattern> patterns) {
        if (patterns == null || patterns.isEmpty()) {
            return 0;
        } else {
            return patterns.size();
        }
    }

    /**
     * Same rule as countPatterns, applied to a list of sequences.
     */
    public Integer countSequences(List<Sequence> sequences) {
        if (sequences == null || sequences.isEmpty()) {
            return 0;
        } else {
            return sequences.size();
        }
    }

    public List<Twin> getTwins() {
        return null;
    }

    public Set<Adress> getDeviceAdresses() {
        return null;
    }

    @Override
    public List<Sequence> getPossibleSequences(List<Telegram> telegrams) {
        return null;
    }

    @Override
    public int getAmountOfPossibleSequences() {
        return 0;
    }

    @Override
    public List<Periodicity> getPossiblePeriodicities(List<Telegram> telegrams) {
        return null;
    }

    @Override
    public int getAmountOfPossiblePeriodicities() {
        return 0;
    }

    @Override
    public List<Sincronicity> getPossibleSincronicities(List<Telegram> telegrams) {
        return null;
    }

    @Override
    public int getAmountOfPossibleSincronicities() {
        return 0;
    }
}
