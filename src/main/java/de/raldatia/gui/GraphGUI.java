package de.raldatia.gui;

import de.raldatia.datapool.implementation.SimpleDataPool;
import de.raldatia.datapool.interfaces.Datapool;
import de.raldatia.importer.implementation.CsvGroupAddressImporter;
import de.raldatia.importer.implementation.CsvTelegramImporter;

import javax.swing.JFrame;

/**
 * Opens the graph of the telegram count per group address and the analysis window over the same
 * data.
 */
public class GraphGUI {

    public static void createGraphGui(String groupAddressFile, String telegramFile) {
        Datapool datapool = new SimpleDataPool(new CsvTelegramImporter(telegramFile),
                new CsvGroupAddressImporter(groupAddressFile));

        // Ein Wert je Gruppenadresse in der Reihenfolge der Datei: die Anzahl ihrer Telegramme
        GraphContainer graphPanel = new GraphContainer();
        graphPanel.setDaten(datapool.getGroupAddresses().stream()
                .mapToInt(ga -> (int) datapool.getTelegramStream(ga).count())
                .toArray());

        JFrame frame = new JFrame("Graph");
        frame.add(graphPanel);
        frame.setSize(400, 300);
        frame.setDefaultCloseOperation(JFrame.DISPOSE_ON_CLOSE);
        frame.setVisible(true);

        new AnalyseGUI(datapool);
    }
}
