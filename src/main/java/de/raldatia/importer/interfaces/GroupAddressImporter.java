/*
 * Supplies the group addresses; with one method, a lambda can implement it.
 */
package de.raldatia.importer.interfaces;

import de.raldatia.datapool.interfaces.GroupAddress;

import java.util.List;

public interface GroupAddressImporter {
    List<GroupAddress> getGroupAddresses();
}
