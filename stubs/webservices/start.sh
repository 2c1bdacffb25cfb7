#!/bin/sh
# Starts the clinic-server stand-in on 127.0.0.1:PORT (default 8089); its data is made fresh at the first request.
# TELVITRO_DB (database file) and TELVITRO_FILES (files folder) choose where the data goes (default: the temp folder).
cd "$(dirname "$0")" || exit 1
exec php -S "127.0.0.1:${1:-8089}" router.php
