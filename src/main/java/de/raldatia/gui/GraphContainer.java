/*
 * Draws a line chart of an int array on a panel, scaled to the panel's current size with 20-pixel
 * margins. setDaten swaps in a new array and requests a repaint. paintComponent then draws both
 * axes and joins neighbouring values with segments spread evenly across the width, with heights
 * scaled against the largest value. main shows a demo frame with sample data.
 */
package de.raldatia.gui;

import java.awt.Graphics;

import javax.swing.JFrame;
import javax.swing.JPanel;

public class GraphContainer extends JPanel {
    private int[] daten;

    public GraphContainer() {
        daten = new int[0];
    }

    public void setDaten(int[] daten) {
        this.daten = daten;
        repaint();
    }

    @Override
    protected void paintComponent(Graphics g) {
        super.paintComponent(g);

        int padding = 20;
        int panelWidth = getWidth();
        int panelHeight = getHeight();

        int x1 = padding;
        int x2 = panelWidth - padding;
        int y1 = panelHeight - padding;
        int y2 = padding;

        g.drawLine(x1, y1, x2, y1); // X-Achse
        g.drawLine(x1, y1, x1, y2); // Y-Achse

        if (daten.length > 1) {
            for (int i = 1; i < daten.length; i++) {
                // In a panel 400 pixels wide with nine values the inner width is 360, so points
                // sit 360 / 8 = 45 pixels apart starting from x = 20.
                int scaledX1 = x1 + (i - 1) * (panelWidth - 2 * padding) / (daten.length - 1);
                int scaledY1 = y1 - (int) ((double) daten[i - 1] / getMaxValue() * (panelHeight - 2 * padding));
                int scaledX2 = x1 + i * (panelWidth - 2 * padding) / (daten.length - 1);
                int scaledY2 = y1 - (int) ((double) daten[i] / getMaxValue() * (panelHeight - 2 * padding));

                g.drawLine(scaledX1, scaledY1, scaledX2, scaledY2);
            }
        }
    }

    private int getMaxValue() {
        int max = Integer.MIN_VALUE;
        for (int value : daten) {
            max = Math.max(max, value);
        }
        return max;
    }

    public static void main(String[] args) {
        JFrame frame = new JFrame("Graph Beispiel");
        GraphContainer graphPanel = new GraphContainer();
        frame.add(graphPanel);
        frame.setSize(400, 300);
        frame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
        frame.setVisible(true);

        // Beispielhafte Datenänderung (die Daten können von außen geändert werden)
        int[] neueDaten = {10, 20, 30, 40, 50, 40, 30, 20, 10};
        graphPanel.setDaten(neueDaten);
    }
}
