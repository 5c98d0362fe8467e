package web;

import io.reactivex.rxjava3.subjects.PublishSubject;

import web.commands.PageCommand;

/**
 * The state of a web page screen: the commands sent to it, in order.
 */
public final class PageModel {
    public final PublishSubject<PageCommand> commands = PublishSubject.create();
}
