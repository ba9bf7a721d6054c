/*
 * Opens a window that runs one analysis at a time over a data pool. One combo box lists the pool's
 * group addresses and the other the AnalyseMethods values. Pressing start builds a new
 * PatternAnalyserImpl over the same pool, calls the unbounded variant of the chosen method with
 * the chosen group address, and writes the result as text into the pane below. The constructor
 * builds the components, shows the frame and only then fills both boxes.
 */
package de.raldatia.gui;

import com.intellij.uiDesigner.core.GridConstraints;
import com.intellij.uiDesigner.core.GridLayoutManager;

import de.raldatia.analysis.implementation.PatternAnalyserImpl;
import de.raldatia.analysis.interfaces.PatternAnalyser;
import de.raldatia.datapool.interfaces.Datapool;
import de.raldatia.datapool.interfaces.GroupAddress;

import java.awt.Dimension;
import java.awt.Font;
import java.awt.Insets;
import java.util.Arrays;
import java.util.Objects;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.JTextPane;

public class AnalyseGUI extends JFrame{
    /**
     * Raw JComboBox holding GroupAddress objects; the start listener casts the selection back.
     */
    private JComboBox groupAddress;
    private JPanel analyseGUI;
    private JComboBox analyseType;
    private JButton start;
    private JTextPane textPane;

    private final Datapool datapool;

    public AnalyseGUI(Datapool datapool) {
        this.datapool = datapool;
        // Must stay first: it creates every component the following lines use, and moving it later
        // leads to NullPointerException.
        $$$setupUI$$$();

        textPane.setFont(new Font("Arial", Font.PLAIN, 22));

        setContentPane(analyseGUI);
        setTitle("Analyse");
        setDefaultCloseOperation(DISPOSE_ON_CLOSE);
        setSize(600, 500);
        setLocationRelativeTo(null);
        setVisible(true);

        // The first item added to an empty box becomes its selection; with no group addresses the
        // selection stays null and null is passed to the analyser.
        for (GroupAddress ga : datapool.getGroupAddresses()){
            groupAddress.addItem(ga);
        }
        for (AnalyseMethods method: AnalyseMethods.values()){
            analyseType.addItem(method);
        }

        start.addActionListener(e -> {
            PatternAnalyser analyser = new PatternAnalyserImpl(datapool);
            // The method box is filled from AnalyseMethods before any click, so its selection is
            // set and requireNonNull passes.
            switch (Objects.requireNonNull((AnalyseMethods) analyseType.getSelectedItem())){
                case MINIMAL_VALUE -> textPane.setText(
                        analyser.calculateMinValue((GroupAddress) groupAddress.getSelectedItem()));
                case MAX_VALUE -> textPane.setText(
                        analyser.calculateMaxValue((GroupAddress) groupAddress.getSelectedItem()));
                case AVERAGE_INTERVALL -> textPane.setText(
                        String.valueOf(analyser.calculateInterval((GroupAddress) groupAddress.getSelectedItem())));
                // Arrays.toString prints the array in [a, b] form, or "null" if getPeriod returns
                // null.
                case PERIOD -> textPane.setText(
                        Arrays.toString(analyser.getPeriod((GroupAddress) groupAddress.getSelectedItem())));
                case COMPARE_AND_COUNT -> textPane.setText(
                        String.valueOf(
                                analyser.compareAndCountValues((GroupAddress) groupAddress.getSelectedItem())
                        ));
                case COUNT_TELEGRAMS -> textPane.setText(
                        String.valueOf(analyser.countTelegrams((GroupAddress) groupAddress.getSelectedItem()))
                );
            }
        });

    }

    // Vom GUI-Designer erzeugter Aufbau der Oberflaeche
    private void $$$setupUI$$$() {
        analyseGUI = new JPanel();
        // Two rows by three columns: row 0 holds both boxes and the button, and row 1 holds the
        // text pane spanning all three columns.
        analyseGUI.setLayout(new GridLayoutManager(2, 3, new Insets(0, 0, 0, 0), -1, -1, false, false));

        groupAddress = new JComboBox<>();
        analyseGUI.add(groupAddress, new GridConstraints(0, 0, 1, 1,
                GridConstraints.ANCHOR_WEST, GridConstraints.FILL_HORIZONTAL,
                GridConstraints.SIZEPOLICY_CAN_GROW, GridConstraints.SIZEPOLICY_FIXED, null, null, null));

        analyseType = new JComboBox<>();
        analyseGUI.add(analyseType, new GridConstraints(0, 1, 1, 1,
                GridConstraints.ANCHOR_WEST, GridConstraints.FILL_HORIZONTAL,
                GridConstraints.SIZEPOLICY_CAN_GROW, GridConstraints.SIZEPOLICY_FIXED, null, null, null));

        start = new JButton();
        start.setText("Start");
        analyseGUI.add(start, new GridConstraints(0, 2, 1, 1,
                GridConstraints.ANCHOR_CENTER, GridConstraints.FILL_HORIZONTAL,
                GridConstraints.SIZEPOLICY_CAN_SHRINK | GridConstraints.SIZEPOLICY_CAN_GROW,
                GridConstraints.SIZEPOLICY_FIXED, null, null, null));

        textPane = new JTextPane();
        // WANT_GROW in both directions gives the pane the space left over when the window grows;
        // 150 by 50 is its preferred size.
        analyseGUI.add(textPane, new GridConstraints(1, 0, 1, 3,
                GridConstraints.ANCHOR_CENTER, GridConstraints.FILL_BOTH,
                GridConstraints.SIZEPOLICY_CAN_GROW | GridConstraints.SIZEPOLICY_WANT_GROW,
                GridConstraints.SIZEPOLICY_CAN_GROW | GridConstraints.SIZEPOLICY_WANT_GROW,
                null, new Dimension(150, 50), null));
    }

    public JComponent $$$getRootComponent$$$() {
        return analyseGUI;
    }
}
