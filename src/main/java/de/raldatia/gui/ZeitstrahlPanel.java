/*
 * Draws a horizontal timeline with a red knob at the start time and a blue knob at the end time,
 * each labelled with its date. Knob positions scale the seconds since the overall start against
 * the whole range of the TelegramDataProvider. The owning frame sets the two times through the
 * setters and then calls repaint, because the setters do not repaint.
 */
package de.raldatia.gui;

import java.awt.Color;
import java.awt.Graphics;
import java.text.SimpleDateFormat;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.temporal.ChronoUnit;
import java.util.Date;

import javax.swing.JPanel;

public class ZeitstrahlPanel extends JPanel {
    private final TelegramDataProvider data;
    private LocalDateTime beginn;
    private LocalDateTime ende;

    private SimpleDateFormat dateFormat = new SimpleDateFormat("dd.MM.yyyy");

    public ZeitstrahlPanel(TelegramDataProvider data) {
        this.data = data;
        // Starting at the full range puts the knobs at both ends of the line and gives
        // paintComponent non-null times for its first paint.
        setBeginn(data.getOverallDateRangeStart());
        setEnde(data.getOverallDateRangeEnd());
    }

    @Override
    protected void paintComponent(Graphics g) {
        super.paintComponent(g);

        int lineY = getHeight() / 2; // Mitte der Höhe
        int lineX1 = 50; // Startpunkt der Linie
        // A 600 px wide panel gives a line from x 50 to x 550, a span of 500 px.
        int lineX2 = getWidth() - 50; // Endpunkt der Linie

        g.drawLine(lineX1, lineY, lineX2, lineY);

        int knobRadius = 10; // Radius für den Knopf

        // Knopf 1 (Rot)

        int sliderPosition1 = position(beginn, lineX2 - lineX1);
        int knob1X = lineX1 + sliderPosition1;

        // Knopf 2 (Blau)

        int sliderPosition2 = position(ende, lineX2 - lineX1);
        int knob2X = lineX1 + sliderPosition2;

        // Zeichne Knopf 1
        g.setColor(Color.RED);
        g.fillOval(knob1X - knobRadius, lineY - knobRadius, 2 * knobRadius, 2 * knobRadius);
        drawLabel(g, beginn, knob1X, lineY);

        // Zeichne Knopf 2
        g.setColor(Color.BLUE);
        g.fillOval(knob2X - knobRadius, lineY - knobRadius, 2 * knobRadius, 2 * knobRadius);
        drawLabel(g, ende, knob2X, lineY);
    }

    /**
     * Needs an overall end later than the start, because a zero total divides by zero. For
     * example, a 500 px span with a total of 86400 s and t 43200 s after the start gives 250,
     * which puts the knob at x 300.
     */
    private int position(LocalDateTime t, int anzeigebreite) {
        long sekundenBisT = ChronoUnit.SECONDS.between(data.getOverallDateRangeStart(), t);
        long sekundenGesamt = ChronoUnit.SECONDS.between(data.getOverallDateRangeStart(), data.getOverallDateRangeEnd());
        // Multiplying before dividing keeps sub-second-per-pixel precision, and the product stays
        // long because sekundenBisT is long.
        return (int) (anzeigebreite * sekundenBisT / sekundenGesamt);
    }

    private void drawLabel(Graphics g, LocalDateTime zeit, int knobX, int lineY) {
        String dateString = dateFormat.format(Date.from(zeit.atZone(ZoneId.systemDefault()).toInstant()));
        // The label takes the knob's current colour. It starts 15 px left of the knob centre with
        // its baseline 15 px above the line, just clear of the 10 px knob radius.
        g.drawString(dateString, knobX - 15, lineY - 15);
    }

    public void setBeginn(LocalDateTime beginn) {
        this.beginn = beginn;
    }
    public void setEnde(LocalDateTime ende) {
        this.ende = ende;
    }
}
