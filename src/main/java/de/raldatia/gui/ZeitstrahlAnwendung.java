/*
 * Timeline window that puts a ZeitstrahlPanel in the centre and a filter area below it, with two
 * date fields and two sliders. Every slider value counts seconds after the overall start of the
 * TelegramDataProvider. Moving a slider sets the panel's start or end time and repaints it.
 * Pressing Enter in a date field parses the text and moves the matching slider, whose change
 * listener then updates the panel. Updates flow only from fields to sliders to panel, never from a
 * slider back to its field.
 */
package de.raldatia.gui;

import java.awt.BorderLayout;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.temporal.ChronoUnit;
import java.util.Date;

import javax.swing.BorderFactory;
import javax.swing.JFormattedTextField;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JSlider;
import javax.swing.SwingUtilities;
import javax.swing.border.TitledBorder;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

public class ZeitstrahlAnwendung extends JFrame {
    /**
     * Source of the overall time range; every slider range, slider value and initial field value
     * is measured against it.
     */
    private TelegramDataProvider data = new TelegramDataProvider();
    private JSlider startSlider;
    private JSlider endSlider;
    private JFormattedTextField startDateField;
    private JFormattedTextField endDateField;
    /**
     * Minute-precision pattern, used both to display the two date fields and to parse what is
     * typed into them.
     */
    private SimpleDateFormat dateFormat = new SimpleDateFormat("dd.MM.yyyy HH:mm");

    public ZeitstrahlAnwendung() {
        setTitle("Zeitstrahl");
        // Closing this frame only closes it; Integrationsprojekt shows it again under Zeitreihe.
        setDefaultCloseOperation(JFrame.DISPOSE_ON_CLOSE);
        setSize(600, 300);
        setLocationRelativeTo(null);

        ZeitstrahlPanel zeitstrahlPanel = new ZeitstrahlPanel(data);
        add(zeitstrahlPanel, BorderLayout.CENTER);

        startSlider = createSlider(false);
        endSlider = createSlider(true);

        // The fields start at the overall range bounds, converted from LocalDateTime to Date
        // through the system default time zone.
        startDateField = createFormattedTextField(Date.from(data.getOverallDateRangeStart().atZone(ZoneId.systemDefault()).toInstant()));
        endDateField = createFormattedTextField(Date.from(data.getOverallDateRangeEnd().atZone(ZoneId.systemDefault()).toInstant()));

        startSlider.addChangeListener(new ChangeListener() {
            public void stateChanged(ChangeEvent e) {
                // The slider value is seconds after the overall start, so adding it to that start
                // gives the time for the panel's red knob.
                zeitstrahlPanel.setBeginn(data.getOverallDateRangeStart().plusSeconds(startSlider.getValue()));
                zeitstrahlPanel.repaint();
            }
        });

        endSlider.addChangeListener(new ChangeListener() {
            public void stateChanged(ChangeEvent e) {
                // The end slider is also offset from the overall start, not from the overall end,
                // which keeps both sliders on the same scale.
                zeitstrahlPanel.setEnde(data.getOverallDateRangeStart().plusSeconds(endSlider.getValue()));
                zeitstrahlPanel.repaint();
            }
        });

        startDateField.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                updateSliderFromTextField(startSlider, startDateField);
            }
        });

        endDateField.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                updateSliderFromTextField(endSlider, endDateField);
            }
        });

        JPanel slidersPanel = new JPanel();
        // Four rows of label and control pairs: the two date fields first, then the two sliders.
        slidersPanel.setLayout(new GridLayout(4, 2));
        slidersPanel.add(new JLabel("Startdatum:"));
        slidersPanel.add(startDateField);
        slidersPanel.add(new JLabel("Enddatum:"));
        slidersPanel.add(endDateField);
        slidersPanel.add(new JLabel("Slider 1:"));
        slidersPanel.add(startSlider);
        slidersPanel.add(new JLabel("Slider 2:"));
        slidersPanel.add(endSlider);

        TitledBorder titledBorder = BorderFactory.createTitledBorder("Filter");
        slidersPanel.setBorder(titledBorder);
        add(slidersPanel, BorderLayout.SOUTH);

        setVisible(true);
    }

    private JSlider createSlider(boolean setValueToMax) {
        // Both sliders span 0 to the total seconds of the range, so a one-day range gives 86400.
        // The end slider starts at that maximum and the start slider at 0.
        int max = (int) ChronoUnit.SECONDS.between(data.getOverallDateRangeStart(), data.getOverallDateRangeEnd());
        return new JSlider(JSlider.HORIZONTAL,
                0, max,
                setValueToMax ? max : 0);
    }

    private JFormattedTextField createFormattedTextField(Date date) {
        JFormattedTextField formattedTextField = new JFormattedTextField(dateFormat);
        formattedTextField.setValue(date);

        return formattedTextField;
    }

    /**
     * Runs when Enter is pressed in a field. Setting the slider value fires its change listener,
     * which moves the panel knob. JSlider clamps the value to its range, so a date before the
     * overall start puts the slider at 0. Unparsable text only prints a stack trace and leaves the
     * slider unchanged.
     */
    private void updateSliderFromTextField(JSlider slider, JFormattedTextField textField) {
        try {
            Date enteredDate = dateFormat.parse(textField.getText());
            // Slider values are seconds after the overall start, as in the slider listeners.
            slider.setValue((int) ChronoUnit.SECONDS.between(data.getOverallDateRangeStart(),
                    LocalDateTime.ofInstant(enteredDate.toInstant(), ZoneId.systemDefault())));
        } catch (ParseException ex) {
            ex.printStackTrace();
        }
    }

    public static void main(String[] args) {
        // Builds the frame on the Swing event thread; the constructor makes the frame visible
        // itself.
        SwingUtilities.invokeLater(() -> new ZeitstrahlAnwendung());
    }
}
