package de.raldatia.gui;

import java.awt.Dimension;
import java.awt.Graphics;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JPanel;

/**
 * Draws bars from random values, not from telegram data.
 */
public class Graph extends JPanel {
    private static final int WIDTH = 800;
    private static final int HEIGHT = 600;
    private static final int PADDING = 50; // Abstand vom Rand

    private String startDatum = "Startdatum"; // Hier sollte das tatsächliche Startdatum eingefügt werden
    private String endDatum = "Enddatum"; // Hier sollte das tatsächliche Enddatum eingefügt werden

    // Die Anzahl der zu zeichnenden Striche
    private int häufigkeit = 10;

    // Zufallsdaten für die Striche
    private List<Integer> data;

    public Graph() {
        setPreferredSize(new Dimension(WIDTH, HEIGHT));
        data = generateData();
        setVisible(true);
    }

    private List<Integer> generateData() {
        List<Integer> values = new ArrayList<>();
        // The bound is <=, so this yields häufigkeit + 1 values, 11 for 10.
        for (int i = 0; i <= häufigkeit; i++) {
            // Each value falls in 50..549: Math.random() * 500 truncates to 0..499, then PADDING
            // is added.
            values.add((int) (Math.random() * (HEIGHT - 2 * PADDING)) + PADDING);
        }
        return values;
    }

    @Override
    public void paint(Graphics g) {
        super.paint(g);
        // X-Achse
        g.drawLine(PADDING,HEIGHT - PADDING, WIDTH - PADDING,HEIGHT - PADDING);
        g.drawString(startDatum, PADDING,HEIGHT - PADDING + 20); // Startdatum unterhalb der X-Achse

        g.drawString(endDatum, WIDTH - PADDING - 50,HEIGHT - PADDING + 20); // Enddatum unterhalb der X-Achse

        // Y-Achse
        g.drawLine(PADDING,PADDING,PADDING,HEIGHT - PADDING);

        // Beschriftung der Y-Achse
        g.drawString("Haeufigkeit", PADDING - 50,PADDING);

        // Striche auf der X-Achse
        int lineSpacing = (WIDTH - 2 * PADDING) / (häufigkeit + 1);
        // lineSpacing is (800 - 100) / 11 = 63, so bars stand at x = 50, 113, ..., 680.
        for (int i = 0; i < data.size(); i++) {
            int x = PADDING + i * lineSpacing;
            int y1 = HEIGHT - PADDING;
            // The height is measured up from y = 550, so a value of 549 reaches y = 1.
            int y2 = HEIGHT - PADDING - data.get(i);
            g.drawLine(x, y1, x, y2);
        }
    }
}
