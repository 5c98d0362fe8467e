/*
 * Holder passing a chat scope and fixed code 3 to BaseHolder, keeping the given title and body.
 */
package app.network;

import app.chat.ChatScope;

public final class NamedRequest extends widget.BaseHolder
{
    public final String title;
    public final String body;
    
    public NamedRequest(final ChatScope chatScope, final String title, final String body) {
        super(chatScope, 3);
        this.title = title;
        this.body = body;
    }
}
