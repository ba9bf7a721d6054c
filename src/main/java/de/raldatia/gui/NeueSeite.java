/*
 * Frame of 500 by 400 pixels, centred on screen, that is disposed on close.
 */
package de.raldatia.gui;

import javax.swing.JFrame;

class NeueSeite extends JFrame {
    public NeueSeite() {
        setSize(500, 400);
        setLocationRelativeTo(null);
        setDefaultCloseOperation(JFrame.DISPOSE_ON_CLOSE);
    }
}
