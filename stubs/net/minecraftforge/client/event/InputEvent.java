// Stand-in for Forge: client input events.
package net.minecraftforge.client.event;

import net.minecraftforge.eventbus.api.*;

public class InputEvent extends Event {
    public abstract static class MouseButton extends InputEvent {
        private final int button;
        private final int action;

        /**
         * No modifier keys here; the game's event also carries them.
         */
        protected MouseButton(int button, int action) {
            this.button = button;
            this.action = action;
        }

        public int getButton() {
            return button;
        }

        public int getAction() {
            return action;
        }

        public static class Pre extends MouseButton {
            public Pre(int button, int action) {
                super(button, action);
            }
        }
    }
}
