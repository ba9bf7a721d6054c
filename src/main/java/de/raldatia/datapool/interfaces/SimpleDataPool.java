/*
 * Datapool implementation offering the telegram list and a list of Calimero GroupAddress values.
 */
package de.raldatia.datapool.interfaces;

import de.raldatia.analysis.Telegram;

import java.util.List;

import tuwien.auto.calimero.GroupAddress;

public class SimpleDataPool implements Datapool{

    @Override
    public List<Telegram> getTelegrams() {
        return null;
    }

    @Override
    public List<GroupAddress> getGroupAdresses() {
        return null;
    }
}
