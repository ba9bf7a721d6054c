/*
 * Lists the analyses AnalyseGUI offers, one switch case per value.
 */
package de.raldatia.gui;

public enum AnalyseMethods {
    MINIMAL_VALUE, MAX_VALUE, AVERAGE_INTERVALL, PERIOD, COMPARE_AND_COUNT, COUNT_TELEGRAMS
}
