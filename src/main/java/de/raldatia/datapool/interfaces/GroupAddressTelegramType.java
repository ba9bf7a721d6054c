/*
 * CsvTelegramImporter maps the file's type field to these constants by exact name.
 */
package de.raldatia.datapool.interfaces;

public enum GroupAddressTelegramType {
    READ, WRITE, RESPONSE
}
