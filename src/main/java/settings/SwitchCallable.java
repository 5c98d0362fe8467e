package settings;

import app.dns.DnsServerEntry;

import lists.CompiledList;

import loaders.SettingsLoader;

import templates.TemplateUtils;

/**
 * Loads, when called, one piece of settings for a DNS server entry; kind picks which. Kind 3 is
 * the session text: the loader's compiled items, one a line, with the entry's address in place of
 * ${real_host}, as a source of that text.
 */
public final class SwitchCallable implements ej.j_2 {
    public final int kind;
    public final SettingsLoader loader;
    public final DnsServerEntry entry;

    public SwitchCallable(int kind, SettingsLoader loader, DnsServerEntry entry) {
        this.kind = kind;
        this.loader = loader;
        this.entry = entry;
    }

    @Override
    public Object get() {
        Object config = loader.config;
        StringBuilder text = new StringBuilder();
        for (Object item : config instanceof CompiledList ? ((CompiledList) config).items : config == null ? java.util.Collections.emptyList() : java.util.Collections.singletonList(config)) {
            if (text.length() > 0) {
                text.append('\n');
            }
            text.append(TemplateUtils.replace(String.valueOf(item), entry.address, "${real_host}"));
        }
        return bj.h_2.j(text.toString());
    }
}
