/*
 * Shows a small window where the user picks a telegram file and a group address file and then
 * opens the graph view for them. Both choose buttons share one JFileChooser, so the second dialog
 * starts in the folder used last, and each button writes the chosen absolute path into its text
 * field. The show button passes both paths to GraphGUI.createGraphGui only when neither field is
 * empty, and otherwise shows a message.
 */
package de.raldatia.gui;

import com.intellij.uiDesigner.core.GridConstraints;
import com.intellij.uiDesigner.core.GridLayoutManager;

import java.awt.Dimension;
import java.awt.Insets;

import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTextField;

public class FileselectGUI extends JFrame {

    private JButton btnShowGraph;
    private JTextField textFieldTelegrams;
    private JTextField textFieldGroupAddresses;
    private JButton btnChooseTelegram;
    private JButton btnChooseGroupAddresses;
    private JPanel fileselectGUI;

    /**
     * Shared by both choose buttons; it is created after the layout, which works because the
     * listeners read it only when clicked.
     */
    private final JFileChooser fc;

    public FileselectGUI() {
        // Must run first: it creates every component the constructor and the listeners use.
        $$$setupUI$$$();
        fc = new JFileChooser();

        setContentPane(fileselectGUI);
        // Closing this window only closes it, the Startseite stays open.
        setDefaultCloseOperation(DISPOSE_ON_CLOSE);
        // pack sizes the window from the components' preferred sizes, including the text fields'
        // preferred width of 150 pixels.
        pack();
        setVisible(true);
        setResizable(false);
        
        btnChooseTelegram.addActionListener(e -> {
            // Only an approved choice changes the field; cancelling or closing the dialog keeps
            // whatever path was there.
            if (fc.showOpenDialog(null) == JFileChooser.APPROVE_OPTION) {
                textFieldTelegrams.setText(fc.getSelectedFile().getAbsolutePath());
            }
        });

        btnChooseGroupAddresses.addActionListener(e -> {
            if (fc.showOpenDialog(null) == JFileChooser.APPROVE_OPTION) {
                textFieldGroupAddresses.setText(fc.getSelectedFile().getAbsolutePath());
            }
        });

        btnShowGraph.addActionListener(e -> {
            // Only emptiness is checked: a typed path is passed on without checking that the file
            // exists, and a field holding just spaces counts as filled.
            if(!textFieldTelegrams.getText().isEmpty() && !textFieldGroupAddresses.getText().isEmpty()) {
                // Group address path first, telegram path second.
                GraphGUI.createGraphGui(textFieldGroupAddresses.getText(), textFieldTelegrams.getText());
            } else {
                JOptionPane.showMessageDialog(null, "Bitte Telegramme und Gruppenadresse angeben.");
            }
        });
    }

    // Vom GUI-Designer erzeugter Aufbau der Oberflaeche
    private void $$$setupUI$$$() {
        fileselectGUI = new JPanel();
        // Four by four grid with 10-pixel margins. Rows 0 and 1 each hold a label in column 0, a
        // path field over columns 1 and 2 and a choose button in column 3, while the show button
        // spans rows 2 and 3 across all four columns.
        fileselectGUI.setLayout(new GridLayoutManager(4, 4, new Insets(10, 10, 10, 10), -1, -1, false, false));

        btnShowGraph = new JButton();
        btnShowGraph.setText("Zeige Graphen");
        fileselectGUI.add(btnShowGraph, new GridConstraints(2, 0, 2, 4,
                GridConstraints.ANCHOR_CENTER, GridConstraints.FILL_HORIZONTAL,
                GridConstraints.SIZEPOLICY_CAN_SHRINK | GridConstraints.SIZEPOLICY_CAN_GROW,
                GridConstraints.SIZEPOLICY_FIXED, null, null, null));

        JLabel labelTelegrams = new JLabel();
        labelTelegrams.setText("Pfad: Telegramme");
        fileselectGUI.add(labelTelegrams, new GridConstraints(0, 0, 1, 1,
                GridConstraints.ANCHOR_WEST, GridConstraints.FILL_NONE,
                GridConstraints.SIZEPOLICY_FIXED, GridConstraints.SIZEPOLICY_FIXED, null, null, null));

        JLabel labelGroupAddresses = new JLabel();
        labelGroupAddresses.setText("Pfad: Gruppenadressen");
        fileselectGUI.add(labelGroupAddresses, new GridConstraints(1, 0, 1, 1,
                GridConstraints.ANCHOR_WEST, GridConstraints.FILL_NONE,
                GridConstraints.SIZEPOLICY_FIXED, GridConstraints.SIZEPOLICY_FIXED, null, null, null));

        textFieldTelegrams = new JTextField();
        fileselectGUI.add(textFieldTelegrams, new GridConstraints(0, 1, 1, 2,
                GridConstraints.ANCHOR_WEST, GridConstraints.FILL_HORIZONTAL,
                GridConstraints.SIZEPOLICY_CAN_GROW | GridConstraints.SIZEPOLICY_WANT_GROW,
                GridConstraints.SIZEPOLICY_FIXED, null, new Dimension(150, -1), null));

        textFieldGroupAddresses = new JTextField();
        fileselectGUI.add(textFieldGroupAddresses, new GridConstraints(1, 1, 1, 2,
                GridConstraints.ANCHOR_WEST, GridConstraints.FILL_HORIZONTAL,
                GridConstraints.SIZEPOLICY_CAN_GROW | GridConstraints.SIZEPOLICY_WANT_GROW,
                GridConstraints.SIZEPOLICY_FIXED, null, new Dimension(150, -1), null));

        btnChooseTelegram = new JButton();
        btnChooseTelegram.setText("Auswahl");
        fileselectGUI.add(btnChooseTelegram, new GridConstraints(0, 3, 1, 1,
                GridConstraints.ANCHOR_CENTER, GridConstraints.FILL_HORIZONTAL,
                GridConstraints.SIZEPOLICY_CAN_SHRINK | GridConstraints.SIZEPOLICY_CAN_GROW,
                GridConstraints.SIZEPOLICY_FIXED, null, null, null));

        btnChooseGroupAddresses = new JButton();
        btnChooseGroupAddresses.setText("Auswahl");
        fileselectGUI.add(btnChooseGroupAddresses, new GridConstraints(1, 3, 1, 1,
                GridConstraints.ANCHOR_CENTER, GridConstraints.FILL_HORIZONTAL,
                GridConstraints.SIZEPOLICY_CAN_SHRINK | GridConstraints.SIZEPOLICY_CAN_GROW,
                GridConstraints.SIZEPOLICY_FIXED, null, null, null));
    }

    public JComponent $$$getRootComponent$$$() {
        return fileselectGUI;
    }
}
