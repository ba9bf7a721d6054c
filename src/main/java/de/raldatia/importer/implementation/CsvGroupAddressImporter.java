package de.raldatia.importer.implementation;

import de.raldatia.datapool.implementation.GroupAddressImpl;
import de.raldatia.datapool.interfaces.GroupAddress;
import de.raldatia.importer.interfaces.GroupAddressImporter;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.stream.Stream;

/**
 * Reads a UTF-8 file with one group address a line: 3-level address;name;datapoint type, e.g.
 * "1/1/1;Temperatur Wohnzimmer;9.001". The order of the file is kept.
 */
public class CsvGroupAddressImporter implements GroupAddressImporter {
    private final Path file;

    public CsvGroupAddressImporter(String file) {
        this.file = Path.of(file);
    }

    @Override
    public List<GroupAddress> getGroupAddresses() {
        try (Stream<String> lines = Files.lines(file)) {
            return lines.map(line -> line.split(";", -1))
                    .map(f -> (GroupAddress) new GroupAddressImpl(f[0], f[1], f[2]))
                    .toList();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
